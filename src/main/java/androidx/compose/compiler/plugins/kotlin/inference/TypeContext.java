/*
 * Declares a member-less interface that InferenceUtilsKt.getTypeContext names as its return type.
 */
package androidx.compose.compiler.plugins.kotlin.inference;

public interface TypeContext {
}
