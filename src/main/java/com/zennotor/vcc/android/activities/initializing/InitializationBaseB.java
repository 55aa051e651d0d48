/*
 * Declares another empty abstract class, also instantiable only through a concrete subclass.
 */
package com.zennotor.vcc.android.activities.initializing;

public abstract class InitializationBaseB {}
