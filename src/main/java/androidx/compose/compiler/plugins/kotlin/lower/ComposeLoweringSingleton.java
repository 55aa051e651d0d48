/*
 * Exposes a shared instance through the static final INSTANCE field, created when the class is
 * first initialized.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

public final class ComposeLoweringSingleton {
    public static final ComposeLoweringSingleton INSTANCE = new ComposeLoweringSingleton();
}
