/*
 * Exposes static entry points that run the inherited visit implementation of
 * AbstractComposeLowering for one IR node kind each. It covers the node kinds of
 * BaseComposeTransformer except anonymous initializers, and adds files and package fragments. Each
 * static callSuperVisit method receives the visitor instance and a node and hands the node to a
 * private superVisit bridge, whose super call reaches the parent's method directly and skips any
 * override in subclasses. The instance has to be passed in because the accessors are static.
 */
package androidx.compose.compiler.plugins.kotlin.lower;

import org.jetbrains.kotlin.ir.IrStatement;
import org.jetbrains.kotlin.ir.declarations.IrClass;
import org.jetbrains.kotlin.ir.declarations.IrEnumEntry;
import org.jetbrains.kotlin.ir.declarations.IrFile;
import org.jetbrains.kotlin.ir.declarations.IrPackageFragment;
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

/**
 * Static accessors that invoke the superclass visitor implementations.
 */
public abstract class BaseComposeVisitor extends AbstractComposeLowering {
    /**
     * Goes to the parent's visitSimpleFunction without virtual dispatch, so a subclass that
     * overrides visitSimpleFunction can use this to run the inherited handling for a function
     * without calling its own override.
     */
    public static final IrStatement callSuperVisitSimpleFunction(BaseComposeVisitor visitor, IrSimpleFunction function) {
        visitor.superVisitSimpleFunction(function);
        throw null;
    }

    public static final IrStatement callSuperVisitValueParameter(BaseComposeVisitor visitor, IrValueParameter parameter) {
        visitor.superVisitValueParameter(parameter);
        throw null;
    }

    public static final IrStatement callSuperVisitVariable(BaseComposeVisitor visitor, IrVariable variable) {
        visitor.superVisitVariable(variable);
        throw null;
    }

    public static final IrExpression callSuperVisitWhen(BaseComposeVisitor visitor, IrWhen when) {
        visitor.superVisitWhen(when);
        throw null;
    }

    public static final IrExpression callSuperVisitBlock(BaseComposeVisitor visitor, IrBlock block) {
        visitor.superVisitBlock(block);
        throw null;
    }

    public static final IrBody callSuperVisitBlockBody(BaseComposeVisitor visitor, IrBlockBody body) {
        visitor.superVisitBlockBody(body);
        throw null;
    }

    public static final IrStatement callSuperVisitClass(BaseComposeVisitor visitor, IrClass irClass) {
        visitor.superVisitClass(irClass);
        throw null;
    }

    public static final IrExpression callSuperVisitComposite(BaseComposeVisitor visitor, IrComposite composite) {
        visitor.superVisitComposite(composite);
        throw null;
    }

    public static final IrStatement callSuperVisitEnumEntry(BaseComposeVisitor visitor, IrEnumEntry entry) {
        visitor.superVisitEnumEntry(entry);
        throw null;
    }

    /**
     * File and package fragment accessors exist only in this visitor, not in
     * BaseComposeTransformer; their bridges return the IrFile and IrPackageFragment types of the
     * parent methods.
     */
    public static final IrFile callSuperVisitFile(BaseComposeVisitor visitor, IrFile file) {
        visitor.superVisitFile(file);
        throw null;
    }

    public static final IrPackageFragment callSuperVisitPackageFragment(BaseComposeVisitor visitor, IrPackageFragment fragment) {
        visitor.superVisitPackageFragment(fragment);
        throw null;
    }

    public static final IrExpression callSuperVisitSetField(BaseComposeVisitor visitor, IrSetField field) {
        visitor.superVisitSetField(field);
        throw null;
    }

    public static final IrExpression callSuperVisitSetValue(BaseComposeVisitor visitor, IrSetValue value) {
        visitor.superVisitSetValue(value);
        throw null;
    }

    /**
     * This is the only constructor, so every subclass goes through it; all four null arguments go
     * to AbstractComposeLowering.
     */
    protected BaseComposeVisitor() {
        super(null, null, null, null);
    }

    /**
     * Private bridges keep these super calls reachable only through the static accessors above;
     * each is bound at compile time to the inherited implementation.
     */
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

    private IrExpression superVisitBlock(IrBlock block) {
        return super.visitBlock(block);
    }

    private IrBody superVisitBlockBody(IrBlockBody body) {
        return super.visitBlockBody(body);
    }

    private IrStatement superVisitClass(IrClass irClass) {
        return super.visitClass(irClass);
    }

    private IrExpression superVisitComposite(IrComposite composite) {
        return super.visitComposite(composite);
    }

    private IrStatement superVisitEnumEntry(IrEnumEntry entry) {
        return super.visitEnumEntry(entry);
    }

    private IrFile superVisitFile(IrFile file) {
        return super.visitFile(file);
    }

    private IrPackageFragment superVisitPackageFragment(IrPackageFragment fragment) {
        return super.visitPackageFragment(fragment);
    }

    private IrExpression superVisitSetField(IrSetField field) {
        return super.visitSetField(field);
    }

    /**
     * Adding a node kind needs a bridge here and a static accessor that calls it, following the
     * existing pairs.
     */
    private IrExpression superVisitSetValue(IrSetValue value) {
        return super.visitSetValue(value);
    }
}
