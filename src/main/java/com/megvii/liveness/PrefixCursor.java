package com.megvii.liveness;

import java.util.List;

/**
 * Walks a list of hosts in order: moveToNext advances, current gives the host it stands on.
 */
public class PrefixCursor {
    public final List<String> items;
    public int index = -1;

    public PrefixCursor(List<String> items) {
        this.items = items;
    }

    public boolean moveToNext() {
        if (index + 1 >= items.size()) {
            return false;
        }
        index++;
        return true;
    }

    public String current() {
        return items.get(index);
    }
}
