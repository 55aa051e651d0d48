/*
 * Annotated type argument that pairs a type reference with its variance.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.Variance;

public interface KSTypeArgument extends KSAnnotated {
   KSTypeReference getType();

   Variance getVariance();
}
