/*
 * Declares an empty abstract base class in the inference package, with no fields or methods of its
 * own.
 */
package androidx.compose.compiler.plugins.kotlin.inference;

public abstract class InferenceState {
}
