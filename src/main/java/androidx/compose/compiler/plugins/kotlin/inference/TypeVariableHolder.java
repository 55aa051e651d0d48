/*
 * Keeps a public list of type variables, with a static accessor that reads that list straight from
 * the holder it is given.
 */
package androidx.compose.compiler.plugins.kotlin.inference;

import java.util.List;

public abstract class TypeVariableHolder {
    public List typeVariables;

    public static final List getTypeVariables(TypeVariableHolder holder) {
        return holder.typeVariables;
    }
}
