/*
 * Wraps a non-zero native handle and ties its release to garbage collection. The constructor
 * rejects 0, equals and hashCode look only at the handle, and finalize passes the handle to the
 * subclass's release.
 */
package cn.com.lorvatix.sdk.hke.core;

import androidx.annotation.Keep;

import strings2.StringDecoder;

public abstract class NativeRef {

    @Keep
    final long handle;

    public NativeRef(final long handle) {
        if (0 == handle) {
            throw new NullPointerException(StringDecoder.get(31940));
        }
        this.handle = handle;
    }

    public abstract void release(final long handle);

    @Override
    public final boolean equals(Object o) {
        if (!(o instanceof NativeRef)) {
            return false;
        }
        return ((NativeRef) o).handle == handle;
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Guards an object whose constructor threw before handle was set, since such an object
            // can still be finalized.
            if (0 != handle) {
                release(handle);
            }
        } finally {
            super.finalize();
        }
    }

    @Override
    public final int hashCode() {
        // Folds the 64-bit handle into 32 bits by XORing its high and low halves; e.g. 0x100000002
        // gives 1 ^ 2 = 3.
        return ((int) (handle ^ (handle >>> 32)));
    }
}
