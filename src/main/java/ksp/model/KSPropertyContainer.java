/*
 * Annotated declaration container with modifiers that links back to one KSPropertyDeclaration.
 */
package ksp.model;

public interface KSPropertyContainer extends KSDeclarationContainer, KSAnnotated, KSModifierListOwner {
   KSPropertyDeclaration getProperty();
}
