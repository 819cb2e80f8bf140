package com.garsaza.metrics.tracker;

/**
 * A stored 0 counts as empty, so the next value always replaces it; after that only smaller values
 * do.
 */
public class MinTracker extends Tracker{

    public MinTracker(String graphName, String valueName) {
        super(graphName, valueName);
    }

    public MinTracker(String valueName) {
        super(valueName);
    }

    @Override
    public void increment(int value) {
        if(value < this.value || this.value == 0)
            this.value = value;
    }

    @Override
    public void setValue(int value) {
        increment(value);
    }
}
