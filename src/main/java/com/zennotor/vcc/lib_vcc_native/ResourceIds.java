/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.zennotor.vcc.lib_vcc_native;

public final class ResourceIds {
    /**
     * Private so no code outside the class can create instances.
     */
    private ResourceIds() {
    }
}
