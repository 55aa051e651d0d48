package com.megvii.liveness;

/**
 * The config's callback list: names to include and exclude, and how many entries to report.
 */
public class ListConfig {
    public int maxCount;
    public String[] includeNames;
    public String[] excludeNames;
}
