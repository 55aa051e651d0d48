/*
 * Factory with one make method that builds a T and may throw reflection-related checked
 * exceptions.
 */
package com.zennotor.vcc.android.view.imageview.decoder;

import java.lang.reflect.InvocationTargetException;

public interface DecoderFactory<T> {
  T make() throws IllegalAccessException, InstantiationException,
                  NoSuchMethodException, InvocationTargetException;
}
