package com.lorvatix.mobile.keys;

/** Horizontal alignment of a key's content. */
public enum Alignment {
    LEFT, CENTER, RIGHT
}
