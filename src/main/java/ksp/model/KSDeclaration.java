/*
 * Joins modifier and annotation access with a declaration's names, package, containing file, doc
 * string, type parameters and enclosing declaration.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.KSName;

import java.util.List;

public interface KSDeclaration extends KSModifierListOwner, KSAnnotated {
   KSFile getContainingFile();

   KSName getSimpleName();

   String getDocString();

   KSName getPackageName();

   KSName getQualifiedName();

   List getTypeParameters();

   KSDeclaration getParentDeclaration();
}
