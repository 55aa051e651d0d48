/*
 * Node whose nested declarations are reachable as a Kotlin Sequence.
 */
package ksp.model;

import kotlin.sequences.Sequence;

public interface KSDeclarationContainer extends KSNode {
   Sequence getDeclarations();
}
