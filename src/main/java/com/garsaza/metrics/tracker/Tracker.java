/*
 * Base for every tracker: a named int value that a metrics plotter reads through getColumnName and
 * getValue. Subclasses override increment, setValue, getValue and reset to change how recorded
 * numbers become that value. The defaults add, replace, return and zero the value, and reject
 * negatives.
 */
package com.garsaza.metrics.tracker;

import com.garsaza.metrics.Metrics;

public abstract class Tracker extends Metrics.Plotter{

    public static final String DEFAULT_GRAPH_NAME = null;

    private boolean hasGraph = true;
    protected int value = 0;
    private String valueName = "UNKNOWN";
    private String graphName = "UNKNOWN";

    public Tracker(String graphName, String valueName){
        // Names are trimmed, and a blank or null value name is refused. A null graph name is kept
        // as null.
        if(valueName == null || valueName.trim().isEmpty()) throw new IllegalArgumentException("Bad valueName supplied");
        this.valueName = valueName.trim();
        this.graphName = (graphName == null) ? null : graphName.trim();
    }

    public Tracker(String valueName){
        this(DEFAULT_GRAPH_NAME, valueName);
        // Only this constructor clears hasGraph, after the two-name constructor has stored a null
        // graph name.
        hasGraph = false;
    }

    public final boolean hasGraph(){
        return hasGraph;
    }

    public void setValue(int value){
        if(value < 0) throw new IllegalArgumentException("Value cannot be negative");
        this.value = value;
    }

    public void increment(int amount){
        if(amount < 0) throw new IllegalArgumentException("Amount cannot be negative");
        value += amount;
    }

    public void increment(){
        increment(1);
    }

    public final String getValueName(){
        return valueName;
    }

    public final String getGraphName(){
        return graphName;
    }

    @Override
    public final String getColumnName(){
        return valueName;
    }

    @Override
    public void reset(){
        value = 0;
    }

    @Override
    public int getValue(){
        return value;
    }

}
