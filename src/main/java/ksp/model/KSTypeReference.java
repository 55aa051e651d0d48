/*
 * Annotated reference with modifiers whose resolve call yields a KSType.
 */
package ksp.model;

public interface KSTypeReference extends KSAnnotated, KSModifierListOwner {
   KSNodeMarker getElement();

   KSType resolve();
}
