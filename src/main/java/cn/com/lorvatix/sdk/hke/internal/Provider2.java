package cn.com.lorvatix.sdk.hke.internal;

/** Supplies a value on demand. */
public interface Provider2<T> {
    T get();
}
