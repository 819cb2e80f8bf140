package com.garsaza.metrics.tracker;

/**
 * The first value after a reset always replaces the stored one; after that only smaller values do.
 */
public class MinTracker extends Tracker{

    private boolean recorded = false;

    public MinTracker(String graphName, String valueName) {
        super(graphName, valueName);
    }

    public MinTracker(String valueName) {
        super(valueName);
    }

    @Override
    public void increment(int value) {
        if(value < this.value || !recorded)
            this.value = value;
        recorded = true;
    }

    @Override
    public void setValue(int value) {
        increment(value);
    }

    @Override
    public void reset() {
        super.reset();
        recorded = false;
    }
}
