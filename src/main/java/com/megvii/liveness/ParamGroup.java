package com.megvii.liveness;

/**
 * A named group of ParamEntry values of the detect config.
 */
public class ParamGroup {
    public String name;
    public java.util.List<ParamEntry> entries = new java.util.ArrayList<>();
}
