// Stand-in for the libvpx JNI wrapper's Resolution (WebM project's Java bindings, com.google.libvpx),
// which has no served artifact: the size of a decoded frame.
package com.google.libvpx;

public class Resolution {
    private final long width;
    private final long height;

    public Resolution() {
        this(0, 0);
    }

    public Resolution(long width, long height) {
        this.width = width;
        this.height = height;
    }

    public long widthId() {
        return width;
    }

    public long heightId() {
        return height;
    }
}
