/*
 * Empty abstract class with no declared members; it cannot be instantiated.
 */
package com.di.component;

public abstract class LibuiComponentBase {

}
