/*
 * Combines AbstractComposeLowering with the Kotlin backend's ClassLoweringPass interface and adds
 * a static count query on a given lowering; its protected constructor passes null for all four
 * parent arguments.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

import org.jetbrains.kotlin.backend.common.ClassLoweringPass;

public abstract class ComposeClassLowering extends AbstractComposeLowering implements ClassLoweringPass {
    public static final int getLoweredCount(ComposeClassLowering lowering) {
        throw null;
    }

    protected ComposeClassLowering() {
        super(null, null, null, null);
    }
}
