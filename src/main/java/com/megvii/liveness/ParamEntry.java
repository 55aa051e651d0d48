/*
 * Mutable holder for a key, a value and an Integer order, all null initially.
 */
package com.megvii.liveness;

public class ParamEntry {

    public String key = null;
    public String value = null;
    public Integer order;
}
