/*
 * A serializable, cloneable holder of a Header list whose string form is the list's own.
 */
package com.megvii.liveness;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RecordList implements Cloneable, Serializable {
    public final List<Header> items;

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies shallowly, so a clone shares the same items list as the original.
        return super.clone();
    }

    public RecordList() {
        this.items = new ArrayList<>(16);
    }

    public String toString() {
        return this.items.toString();
    }
}
