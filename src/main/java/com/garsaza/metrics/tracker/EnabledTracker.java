/*
 * Reports 1 once anything has been recorded and 0 before that, so it acts as an on/off flag rather
 * than a count. Every increment or setValue call only switches the flag on and ignores the number
 * given. reset switches the flag off unless disableOnReset was cleared, and setEnabled sets it
 * directly.
 */
package com.garsaza.metrics.tracker;

public class EnabledTracker extends FixedTracker{

    private boolean enabled = false;
    /**
     * When false, the flag survives reset, so it keeps reading 1 across reporting periods.
     */
    private boolean disableOnReset = true;

    public EnabledTracker(String graphName, String valueName) {
        super(graphName, valueName);
    }

    public EnabledTracker(String valueName) {
        super(valueName);
    }

    @Override
    public void increment(int amount) {
        if(!enabled){
            enabled = true;
        }
    }

    @Override
    public void increment() {
        if(!enabled){
            enabled = true;
        }
    }

    @Override
    public void setValue(int value) {
        if(!enabled){
            enabled = true;
        }
    }

    @Override
    public int getValue() {
        return (enabled ? 1 : 0);
    }

    @Override
    public void reset() {
        if(disableOnReset) enabled = false;
    }

    public boolean isDisablingOnReset() {
        return disableOnReset;
    }

    public void setDisableOnReset(boolean disableOnReset) {
        this.disableOnReset = disableOnReset;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public boolean isEnabled(){
        return enabled;
    }
}
