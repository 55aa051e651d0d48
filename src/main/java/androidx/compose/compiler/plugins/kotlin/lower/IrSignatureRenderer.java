/*
 * Defines an IR element visitor whose rendering steps are abstract: subclasses turn constructor
 * calls, types and type arguments into strings and render whole elements. Each static access
 * method takes a renderer instance and forwards one argument to the matching abstract method,
 * returning its result unchanged. Callers outside a subclass can therefore reach each step through
 * a static entry point.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

import org.jetbrains.kotlin.ir.IrElement;
import org.jetbrains.kotlin.ir.expressions.IrConstructorCall;
import org.jetbrains.kotlin.ir.types.IrType;
import org.jetbrains.kotlin.ir.types.IrTypeArgument;
import org.jetbrains.kotlin.ir.visitors.IrElementVisitorVoid;

public abstract class IrSignatureRenderer implements IrElementVisitorVoid {
    /**
     * Returns nothing; any output depends entirely on how the subclass implements renderElement.
     */
    public static final void accessRenderElement(IrSignatureRenderer renderer, IrElement element) {
        renderer.renderElement(element);
    }

    public static final String accessRenderConstructorCall(IrSignatureRenderer renderer, IrConstructorCall container) {
        return renderer.renderConstructorCall(container);
    }

    public static final String accessRenderType(IrSignatureRenderer renderer, IrType type) {
        return renderer.renderType(type);
    }

    public static final String accessRenderTypeArgument(IrSignatureRenderer renderer, IrTypeArgument typeArg) {
        return renderer.renderTypeArgument(typeArg);
    }

    public abstract String renderConstructorCall(IrConstructorCall container);

    public abstract String renderType(IrType type);

    public abstract String renderTypeArgument(IrTypeArgument typeArg);

    public abstract void renderElement(IrElement element);
}
