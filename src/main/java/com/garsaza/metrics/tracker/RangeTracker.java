/*
 * Reports the spread between the largest and smallest values recorded since reset. setValue
 * records a value the same way increment does.
 */
package com.garsaza.metrics.tracker;

/**
 * Reports max minus min of the values seen; count says how many were recorded since the reset.
 */
public class RangeTracker extends Tracker{

    protected int max = 0;
    protected int min = 0;
    protected int count = 0;

    public RangeTracker(String graphName, String valueName) {
        super(graphName, valueName);
    }

    public RangeTracker(String valueName) {
        super(valueName);
    }

    @Override
    public void increment(int value) {
        // count++ compares the old count, so the first value only sets max and min stays 0 until a
        // second value arrives. Values 5, 3, 9 set max 5, then min 3, then max 9, giving a range
        // of 6.
        if(count++ == 0) this.max = value;
        else if (count == 2){
            if(value > max){
                min = max;
                max = value;
            } else this.min = value;
        } else if(value > max) this.max = value;
        else if(value < min) this.min = value;
    }

    @Override
    public void setValue(int value) {
        increment(value);
    }

    @Override
    public int getValue() {
        return max - min;
    }

    @Override
    public void reset() {
        max = 0;
        min = 0;
        count = 0;
    }
}
