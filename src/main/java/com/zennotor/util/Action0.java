package com.zennotor.util;

/** A callback that takes 0 argument(s) and returns nothing. */
public interface Action0 {
    void call();
}
