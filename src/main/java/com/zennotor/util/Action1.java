package com.zennotor.util;

/** A callback that takes 1 argument(s) and returns nothing. */
public interface Action1<T> {
    /** Does nothing. */
    @SuppressWarnings("rawtypes")
    Action1 EMPTY = value -> {
    };

    void call(T t);
}
