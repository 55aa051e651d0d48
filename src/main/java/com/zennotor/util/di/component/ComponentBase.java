/*
 * Declares an empty abstract base class, usable only through subclasses.
 */
package com.zennotor.util.di.component;

public abstract class ComponentBase {

}
