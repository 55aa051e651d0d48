/*
 * Declares a fixed set of Kotlin compiler diagnostic factories, each with a severity and a
 * parameter count set by its factory class, and registers their names and default messages once
 * when the object is initialized.
 */
package diagnostics

import org.jetbrains.kotlin.diagnostics.DiagnosticFactory0
import org.jetbrains.kotlin.diagnostics.DiagnosticFactory1
import org.jetbrains.kotlin.diagnostics.DiagnosticFactory2
import org.jetbrains.kotlin.diagnostics.DiagnosticFactory3
import org.jetbrains.kotlin.diagnostics.Errors
import org.jetbrains.kotlin.diagnostics.PositioningStrategies
import org.jetbrains.kotlin.diagnostics.Severity

object ErrorFactories {
    // Error factories
    @JvmField val unresolvedReferenceError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val unusedVariableError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val deprecatedSyntaxError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val typeMismatchError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val nullabilityError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val castError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val initializationError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val visibilityError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    /**
     * The factory class number gives how many parameters a report must supply: two here, one for
     * abstractInstantiationError and three for argumentCountError.
     */
    @JvmField val overloadAmbiguityError: DiagnosticFactory2 = DiagnosticFactory2.create(Severity.ERROR)
    @JvmField val abstractInstantiationError: DiagnosticFactory1 = DiagnosticFactory1.create(Severity.ERROR)
    
    // Additional error factories
    @JvmField val argumentCountError: DiagnosticFactory3 = DiagnosticFactory3.create(Severity.ERROR)
    @JvmField val supertypeError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    /**
     * The only factory given a positioning strategy: its report is placed on the declaration
     * signature where there is one, and falls back to the default placement otherwise.
     */
    @JvmField val duplicateDeclarationError: DiagnosticFactory1 = DiagnosticFactory1.create(
        Severity.ERROR, PositioningStrategies.DECLARATION_SIGNATURE_OR_DEFAULT
    )
    @JvmField val returnTypeError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val smartCastError: DiagnosticFactory2 = DiagnosticFactory2.create(Severity.ERROR)

    // Warning factories
    @JvmField val unreachableCodeWarning: DiagnosticFactory2 = DiagnosticFactory2.create(Severity.WARNING)
    @JvmField val deprecationWarning: DiagnosticFactory2 = DiagnosticFactory2.create(Severity.WARNING)
    @JvmField val unusedParameterWarning: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.WARNING)
    
    /**
     * Severity comes only from the argument to create, not from the grouping or the name, so this
     * one is an error among warnings.
     */
    @JvmField val constantConditionError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val redundantCastWarning: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.WARNING)
    @JvmField val platformTypeError: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.ERROR)
    @JvmField val experimentalApiWarning: DiagnosticFactory0 = DiagnosticFactory0.create(Severity.WARNING)
    
    init {
        // Must stay last, since Kotlin runs property initializers and init blocks in textual order
        // and fields declared below would still be null here; it gives each factory a name and a
        // default message from ErrorMessages.
        Errors.Initializer.initializeFactoryNamesAndDefaultErrorMessages(
            ErrorFactories::class.java, ErrorMessages()
        )
    }
}
