/*
 * Gives static entry points that run the visit implementations inherited from
 * AbstractComposeLowering, one IR node kind each, such as enum entries, field and value
 * assignments, functions, parameters, variables, when-expressions, blocks, classes and composites.
 * Each public static callSuperVisit method takes the transformer instance and a node and calls a
 * matching private superVisit bridge. That bridge's super call reaches the parent's version rather
 * than any override in a subclass. The instance is passed in explicitly because the accessors are
 * static.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

import callbacks.Action;
import org.jetbrains.kotlin.ir.IrStatement;
import org.jetbrains.kotlin.ir.declarations.IrAnonymousInitializer;
import org.jetbrains.kotlin.ir.declarations.IrClass;
import org.jetbrains.kotlin.ir.declarations.IrEnumEntry;
import org.jetbrains.kotlin.ir.declarations.IrSimpleFunction;
import org.jetbrains.kotlin.ir.declarations.IrValueParameter;
import org.jetbrains.kotlin.ir.declarations.IrVariable;
import org.jetbrains.kotlin.ir.expressions.IrBlock;
import org.jetbrains.kotlin.ir.expressions.IrBlockBody;
import org.jetbrains.kotlin.ir.expressions.IrBody;
import org.jetbrains.kotlin.ir.expressions.IrComposite;
import org.jetbrains.kotlin.ir.expressions.IrExpression;
import org.jetbrains.kotlin.ir.expressions.IrSetField;
import org.jetbrains.kotlin.ir.expressions.IrSetValue;
import org.jetbrains.kotlin.ir.expressions.IrWhen;
import org.jetbrains.kotlin.ir.symbols.IrSimpleFunctionSymbol;

/**
 * Static accessors that invoke the superclass transformer implementations.
 */
public abstract class BaseComposeTransformer extends AbstractComposeLowering {
    /**
     * Reaches the parent's visitEnumEntry directly rather than through virtual dispatch, so a
     * subclass that overrides visitEnumEntry has its override bypassed for this call on entry.
     */
    public static final IrStatement callSuperVisitEnumEntry(BaseComposeTransformer transformer, IrEnumEntry entry) {
        transformer.superVisitEnumEntry(entry);
        throw null;
    }

    /**
     * Field and value assignment nodes take the same route, each through its own bridge, typed to
     * return an IrExpression like the parent method.
     */
    public static final IrExpression callSuperVisitSetField(BaseComposeTransformer transformer, IrSetField field) {
        transformer.superVisitSetField(field);
        throw null;
    }

    public static final IrExpression callSuperVisitSetValue(BaseComposeTransformer transformer, IrSetValue value) {
        transformer.superVisitSetValue(value);
        throw null;
    }

    public static final IrStatement callSuperVisitSimpleFunction(BaseComposeTransformer transformer, IrSimpleFunction function) {
        transformer.superVisitSimpleFunction(function);
        throw null;
    }

    public static final IrStatement callSuperVisitValueParameter(BaseComposeTransformer transformer, IrValueParameter parameter) {
        transformer.superVisitValueParameter(parameter);
        throw null;
    }

    public static final IrStatement callSuperVisitVariable(BaseComposeTransformer transformer, IrVariable variable) {
        transformer.superVisitVariable(variable);
        throw null;
    }

    public static final IrExpression callSuperVisitWhen(BaseComposeTransformer transformer, IrWhen when) {
        transformer.superVisitWhen(when);
        throw null;
    }

    public static final Object runWithName(BaseComposeTransformer transformer, String name, Action action) {
        throw null;
    }

    public static final IrClass getIrClass(BaseComposeTransformer transformer) {
        throw null;
    }

    public static final IrSimpleFunctionSymbol getFunctionSymbol(BaseComposeTransformer transformer) {
        throw null;
    }

    public static final Object runAction(BaseComposeTransformer transformer, Action action) {
        throw null;
    }

    /**
     * The anonymous initializer, block, block body, class and composite accessors follow the same
     * pattern as those above: the node goes unchanged to its private bridge.
     */
    public static final IrStatement callSuperVisitAnonymousInitializer(BaseComposeTransformer transformer, IrAnonymousInitializer initializer) {
        transformer.superVisitAnonymousInitializer(initializer);
        throw null;
    }

    public static final IrExpression callSuperVisitBlock(BaseComposeTransformer transformer, IrBlock block) {
        transformer.superVisitBlock(block);
        throw null;
    }

    public static final IrBody callSuperVisitBlockBody(BaseComposeTransformer transformer, IrBlockBody body) {
        transformer.superVisitBlockBody(body);
        throw null;
    }

    public static final IrStatement callSuperVisitClass(BaseComposeTransformer transformer, IrClass irClass) {
        transformer.superVisitClass(irClass);
        throw null;
    }

    public static final IrExpression callSuperVisitComposite(BaseComposeTransformer transformer, IrComposite composite) {
        transformer.superVisitComposite(composite);
        throw null;
    }

    /**
     * This is the only constructor, so every subclass goes through it; each of the four parent
     * constructor arguments receives null.
     */
    protected BaseComposeTransformer() {
        super(null, null, null, null);
    }

    /**
     * The bridges are private, so only the static accessors of this class can invoke them. Each
     * super call is bound at compile time to the nearest inherited implementation, skipping
     * overrides declared in subclasses of this class.
     */
    private IrStatement superVisitEnumEntry(IrEnumEntry entry) {
        return super.visitEnumEntry(entry);
    }

    private IrExpression superVisitSetField(IrSetField field) {
        return super.visitSetField(field);
    }

    private IrExpression superVisitSetValue(IrSetValue value) {
        return super.visitSetValue(value);
    }

    private IrStatement superVisitSimpleFunction(IrSimpleFunction function) {
        return super.visitSimpleFunction(function);
    }

    private IrStatement superVisitValueParameter(IrValueParameter parameter) {
        return super.visitValueParameter(parameter);
    }

    private IrStatement superVisitVariable(IrVariable variable) {
        return super.visitVariable(variable);
    }

    private IrExpression superVisitWhen(IrWhen when) {
        return super.visitWhen(when);
    }

    private IrStatement superVisitAnonymousInitializer(IrAnonymousInitializer initializer) {
        return super.visitAnonymousInitializer(initializer);
    }

    private IrExpression superVisitBlock(IrBlock block) {
        return super.visitBlock(block);
    }

    private IrBody superVisitBlockBody(IrBlockBody body) {
        return super.visitBlockBody(body);
    }

    private IrStatement superVisitClass(IrClass irClass) {
        return super.visitClass(irClass);
    }

    /**
     * Composite is the last bridge; adding a node kind needs both a private bridge here and a
     * static accessor that calls it, following the pairs above.
     */
    private IrExpression superVisitComposite(IrComposite composite) {
        return super.visitComposite(composite);
    }
}
