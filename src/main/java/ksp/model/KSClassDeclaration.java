/*
 * Declaration that also contains declarations, adding class kind, primary constructor, supertypes
 * and a companion flag, and builds a KSType from given type arguments.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.ClassKind;

import java.util.List;

import kotlin.sequences.Sequence;

public interface KSClassDeclaration extends KSDeclaration, KSDeclarationContainer {
   ClassKind getClassKind();

   KSFunctionDeclaration getPrimaryConstructor();

   Sequence getSuperTypes();

   boolean isCompanionObject();

   KSType asType(List typeArguments);
}
