package com.zennotor.util;

/** A callback that takes 1 argument(s) and returns nothing. */
public interface Action1<T> {
    void call(T t);
}
