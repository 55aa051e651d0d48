/*
 * Adds a static boolean query on a given lowering to AbstractComposeLowering, with a protected
 * constructor that passes four nulls to the parent.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

public abstract class ComposeSkipLowering extends AbstractComposeLowering {
    public static final boolean shouldSkip(ComposeSkipLowering lowering) {
        throw null;
    }

    protected ComposeSkipLowering() {
        super(null, null, null, null);
    }
}
