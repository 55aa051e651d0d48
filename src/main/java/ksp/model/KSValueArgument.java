/*
 * Annotated argument whose value comes back as an untyped Object.
 */
package ksp.model;

public interface KSValueArgument extends KSAnnotated {
   Object getValue();
}
