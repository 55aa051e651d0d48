// Stand-in for the libvpx JNI wrapper's LibVpxException (WebM project's Java bindings, com.google.libvpx),
// which has no served artifact: a failure of the codec.
package com.google.libvpx;

public class LibVpxException extends Exception {
    public LibVpxException(String message) {
        super(message);
    }
}
