/*
 * Extends BaseComposeVisitor with a static lookup that takes the lowering and a name string and
 * returns an IrClass.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

import org.jetbrains.kotlin.ir.declarations.IrClass;

public abstract class ClassFinderLowering extends BaseComposeVisitor {
    public static final IrClass findClassByName(ClassFinderLowering lowering, String fqName) {
        throw null;
    }
}
