/*
 * Declaration for a property, giving its type reference, getter, setter, mutability and the
 * property it overrides.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.KSPropertySetter;

public interface KSPropertyDeclaration extends KSDeclaration {
   KSPropertyDeclaration getOverridee();

   KSPropertyAccessorOwner getGetter();

   KSPropertySetter getSetter();

   KSTypeReference getType();

   boolean isMutable();
}
