/*
 * Declares an empty abstract class that can be instantiated only through a concrete subclass.
 */
package com.zennotor.vcc.android.activities.initializing;

public abstract class InitializationBaseA {}
