/*
 * Forwards every read, write and reset to another tracker, so that tracker's value is reported
 * under this tracker's own name and graph. This class never touches its own value field. The
 * target can be swapped with setLink and must be non-null before any call, or a
 * NullPointerException follows.
 */
package com.garsaza.metrics.tracker;

public class LinkedTracker extends Tracker{

    private Tracker toLink;

    public LinkedTracker(String graphName, String trackerName, Tracker toLink) {
        super(graphName, trackerName);
        this.toLink = toLink;
    }

    public LinkedTracker(String valueName, Tracker toLink) {
        super(valueName);
        this.toLink = toLink;
    }

    public Tracker getLinkedTracker(){
        return toLink;
    }

    public void setLink(Tracker tracker){
        this.toLink = tracker;
    }

    @Override
    public void setValue(int value) {
        toLink.setValue(value);
    }

    @Override
    public void increment(int amount) {
        toLink.increment(amount);
    }

    @Override
    public void increment() {
        increment(1);
    }

    @Override
    public void reset() {
        toLink.reset();
    }

    @Override
    public int getValue() {
        return toLink.getValue();
    }
}
