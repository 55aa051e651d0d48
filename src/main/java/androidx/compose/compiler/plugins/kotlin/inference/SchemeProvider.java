/*
 * Declares an abstract source of a Scheme, where each subclass decides how getScheme obtains the
 * value it returns.
 */
package androidx.compose.compiler.plugins.kotlin.inference;

public abstract class SchemeProvider {
    public abstract Scheme getScheme();
}
