/*
 * Declaration for a type parameter, exposing its name and its sequence of bounds.
 */
package ksp.model;

import com.google.devtools.ksp.symbol.KSName;

import kotlin.sequences.Sequence;

public interface KSTypeParameter extends KSDeclaration {
   Sequence getBounds();

   KSName getName();
}
