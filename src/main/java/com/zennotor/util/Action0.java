package com.zennotor.util;

/** A callback that takes 0 argument(s) and returns nothing. */
public interface Action0 {
    /** Does nothing. */
    Action0 EMPTY = () -> {
    };

    void call();
}
