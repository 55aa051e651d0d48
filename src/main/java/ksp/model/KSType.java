/*
 * Resolved type that is not itself a KSNode, unlike KSTypeReference; it exposes its declaration,
 * arguments, annotations and nullability, and yields related types through makeNullable,
 * makeNotNullable and replace.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.Nullability;

import java.util.List;

import kotlin.sequences.Sequence;

public interface KSType {
   KSType makeNotNullable();

   boolean isFunctionType();

   KSType replace(List arguments);

   Sequence getAnnotations();

   List getArguments();

   KSDeclaration getDeclaration();

   Nullability getNullability();

   boolean isError();

   boolean isMarkedNullable();

   KSType makeNullable();
}
