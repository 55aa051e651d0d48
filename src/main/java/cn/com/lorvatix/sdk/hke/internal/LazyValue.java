/*
 * Caches the first successful result of a provider using double-checked locking. After that first
 * success the provider is never called again, and later get calls read the volatile value without
 * taking the lock. The UNINITIALIZED sentinel lets null be cached as a real result, and a provider
 * that throws leaves the state unchanged so the next call retries.
 */
package cn.com.lorvatix.sdk.hke.internal;

import strings2.StringDecoder;

public final class LazyValue<T> implements Provider2<T> {
    public static final Object UNINITIALIZED = new Object();

    public volatile Object value = UNINITIALIZED;
    public volatile Provider2<T> provider;

    public LazyValue(final Provider2<T> provider) {
        this.provider = provider;
    }

    @Override
    public T get() {
        T get = (T) value;
        // 当 value 为 UNINITIALIZED 则根据初始化方式获取.
        if (UNINITIALIZED == get) {
            synchronized (this) {
                if (UNINITIALIZED == (get = (T) value)) {
                    // Runs inside the lock; a reentrant get from the same thread may already have
                    // set value, which the check below compares against this result.
                    get = provider.get();
                    Object current = value;
                    // 初始化期间被重入赋值且结果不同
                    if (current != UNINITIALIZED && current != get) {
                        throw new IllegalStateException(StringDecoder.get(24062));
                    }
                    value = get;
                    // Dropping the provider releases whatever it references once the value is
                    // stored.
                    provider = null;
                }
            }
        }
        return get;
    }
}
