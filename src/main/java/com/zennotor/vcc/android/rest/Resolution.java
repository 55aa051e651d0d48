/*
 * Holds a boxed width and height. Neither setter checks range or sign, and toString prints width
 * before height.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class Resolution {

    /**
     * Null until set. Unboxing it into an int while it is null throws NullPointerException.
     */
    private Integer Height;

    private Integer Width;


    public Integer getHeight() {

        return Height;
    }

    public Integer getWidth() {

        return Width;
    }

    public void setHeight(Integer value) {

        Height = value;
    }

    public void setWidth(Integer value) {

        Width = value;
    }

    @Override
    public String toString() {

        return StringLookup.get(20643)
                + getWidth()
                + StringLookup.get(20644)
                + getHeight()
                + StringLookup.get(20645);
    }

}
