// Stand-in for the libvpx JNI wrapper's LibVpxCom (WebM project's Java bindings, com.google.libvpx), whose
// native library can't load here: it reports that no CPU instruction set of the native codec is in use.
package com.google.libvpx;

public class LibVpxCom {
    public static String getSupportedInstructionSet() {
        return "none";
    }
}
