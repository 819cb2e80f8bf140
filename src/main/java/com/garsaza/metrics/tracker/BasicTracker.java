/*
 * Plain counter that keeps the inherited behaviour: increment adds, setValue replaces, reset
 * zeroes, and negatives are rejected.
 */
package com.garsaza.metrics.tracker;

public class BasicTracker extends Tracker{

    public BasicTracker(String graphName, String valueName) {
        super(graphName, valueName);
    }

    public BasicTracker(String valueName) {
        super(valueName);
    }
}
