/*
 * Declares an empty abstract base class in the lowering package, with no fields or methods.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

public abstract class ComposeLoweringState {
}
