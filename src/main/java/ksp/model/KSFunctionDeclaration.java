/*
 * Declaration with nested declarations that exposes its receiver, parameters, return type and
 * abstractness, and resolves itself as a KSFunction against a containing type.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.KSFunction;

import java.util.List;

public interface KSFunctionDeclaration extends KSDeclaration, KSDeclarationContainer {
   KSDeclaration getReceiver();

   List getParameters();

   KSTypeReference getReturnType();

   boolean isAbstract();

   KSFunction asMemberOf(KSType containingType);
}
