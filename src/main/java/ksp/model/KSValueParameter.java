/*
 * Declaration for a parameter that carries a type reference.
 */
package ksp.model;

public interface KSValueParameter extends KSDeclaration {
   KSTypeReference getType();
}
