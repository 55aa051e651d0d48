/*
 * Annotated node that carries exactly one type reference.
 */
package ksp.model;

public interface KSTyped extends KSAnnotated {
   KSTypeReference getType();
}
