/*
 * Keeps the largest value reported. setValue goes through the same comparison instead of
 * overwriting.
 */
package com.garsaza.metrics.tracker;

public class MaxTracker extends Tracker{

    public MaxTracker(String graphName, String valueName) {
        super(graphName, valueName);
    }

    public MaxTracker(String valueName) {
        super(valueName);
    }

    @Override
    public void increment(int value) {
        // A stored 0 is always replaced, even by a smaller value: after reset, increment(-3)
        // stores -3.
        if(value > this.value || this.value == 0)
            this.value = value;
    }

    @Override
    public void setValue(int value) {
        increment(value);
    }
}
