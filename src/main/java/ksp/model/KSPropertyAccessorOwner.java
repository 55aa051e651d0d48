/*
 * Empty subtype of KSPropertyContainer, returned by KSPropertyDeclaration.getGetter.
 */
package ksp.model;

public interface KSPropertyAccessorOwner extends KSPropertyContainer {
}
