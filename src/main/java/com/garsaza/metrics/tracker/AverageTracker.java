/*
 * Averages the amounts passed to increment since the last reset, truncated to an int. Each amount
 * is kept in a list and summed only when the value is read. setValue is refused.
 */
package com.garsaza.metrics.tracker;

import java.util.ArrayList;
import java.util.List;

public class AverageTracker extends Tracker{

    protected List<Double> values = new ArrayList<Double>();

    public AverageTracker(String graphName, String valueName) {
        super(graphName, valueName);
    }

    public AverageTracker(String valueName) {
        super(valueName);
    }

    @Override
    public void increment(int amount) {
        // Negative amounts are stored as they are, because the base check is not called.
        values.add((double) amount);
    }

    @Override
    public void setValue(int value) {
        throw new UnsupportedOperationException("Not supported");
    }

    @Override
    public int getValue() {
        Double tally = 0D;
        for (Double d : values)
            tally += d;
        // For samples 2, 3 and 4 the sum is 9.0 and the average is 3. An empty list gives 0.0 / 0
        // = NaN, and intValue turns NaN into 0.
        Double avg = tally / values.size();
        return avg.intValue();
    }

    @Override
    public void reset() {
        values.clear();
    }
}
