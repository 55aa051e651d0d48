/*
 * Declares an empty interface in the lowering package, with no methods to implement.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

public interface LoweringHook {
}
