/*
 * Holds a constant non-negative value, 1 unless another is given, which increment and reset leave
 * alone. setValue is not overridden, so the inherited setter can still replace the value and still
 * rejects negatives.
 */
package com.garsaza.metrics.tracker;

public class FixedTracker extends Tracker{

    public FixedTracker(String graphName, String valueName) {
        super(graphName, valueName);
        this.value = 1;
    }

    public FixedTracker(String valueName) {
        super(valueName);
        this.value = 1;
    }

    public FixedTracker(String valueName, int fixedValue){
        super(valueName);
        // Checked after super has validated the name. A negative fixed value aborts construction.
        if(fixedValue < 0) throw new IllegalArgumentException("Fixed value cannot be negative");
        this.value = fixedValue;
    }

    public FixedTracker(String graphName, String valueName, int fixedValue){
        super(graphName, valueName);
        if(fixedValue < 0) throw new IllegalArgumentException("Fixed value cannot be negative");
        this.value = fixedValue;
    }

    @Deprecated
    @Override
    public void increment(int amount) {
    }

    @Deprecated
    @Override
    public void increment() {
    }

    @Deprecated
    @Override
    public void reset() {
    }
}
