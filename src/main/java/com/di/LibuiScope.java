/*
 * Runtime-retained scope annotation; LibuiComponent is the component marked with it.
 */
package com.di;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import com.gartenix.javax.inject.Scope;

@Scope
@Retention(RetentionPolicy.RUNTIME)
public @interface LibuiScope {
}
