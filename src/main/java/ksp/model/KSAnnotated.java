/*
 * Node type that exposes its annotations as a Kotlin Sequence.
 */
package ksp.model;

import kotlin.sequences.Sequence;

public interface KSAnnotated extends KSNode {
   Sequence getAnnotations();
}
