/*
 * Declares one method, inject(), which takes no arguments and returns nothing.
 */
package com.zennotor.util.di;

public interface Injector {
    void inject();
}
