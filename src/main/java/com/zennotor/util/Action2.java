package com.zennotor.util;

/** A callback that takes 2 argument(s) and returns nothing. */
public interface Action2<T1, T2> {
    void call(T1 t1, T2 t2);
}
