/*
 * Keeps one process-wide UI dependency component, which is either built by constructDependencies
 * or injected directly through setUiComponent. constructDependencies first creates the core
 * injection context with a thread factory. That factory's listener stores the latest throwable. It
 * then reads back the core component and builds the UI component on top of it together with a UI
 * module. Reading uiComponent is only valid after one of those two paths has run, and
 * isUiComponentBuilt lets callers check that first.
 */
package com.di

import android.content.Context

import com.gartenix.timber.log.Timber
import com.di.component.DaggerLibuiComponent
import com.di.component.LibuiComponent
import com.di.module.UiModule
import com.zennotor.util.di.InjectionCoreContext
import com.zennotor.util.di.component.CoreComponent
import com.zennotor.util.di.module.CoreModule
import com.zennotor.util.threading.SafeThreadFactory
import com.zennotor.util.threading.ThrowableListener
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.launcher.LivebankConfiguration

import strings.StringLookup

object InjectionContext {

    private var uiComponentField: LibuiComponent? = null

    @JvmStatic
    val uiComponent: LibuiComponent
        get() {
            Timber.d(StringLookup.lookup(31423) + this)
            // The non-null assertion throws a NullPointerException if neither
            // constructDependencies nor setUiComponent has run yet.
            return uiComponentField!!
        }

    @JvmStatic
    private fun create(module: UiModule, component: CoreComponent) {
        // Each call builds a fresh component and overwrites any earlier one, so calling
        // constructDependencies twice replaces the graph.
        uiComponentField = DaggerLibuiComponent.builder()
            .uiModule(module)
            .coreComponent(component)
            .build()
        Timber.d(StringLookup.lookup(31422) + this)
        enableStrictMode()
    }

    @JvmStatic
    fun enableStrictMode() {
        // Intentionally empty.
    }

    fun constructDependencies(context: Context, configuration: LivebankConfiguration) {
        val threadListener = object : ThrowableListener {
            private var internalThrowableInfo: Throwable? = null

            override fun getInternalThrowableInfo(): Throwable? {
                return internalThrowableInfo
            }

            override fun handle(e: Throwable) {
                // The single-argument form forwards with canBeShared set to false, so both
                // overloads end in the same store.
                handle(e, false)
            }

            // Keeps only the most recent throwable, replacing any earlier one; the canBeShared
            // flag is ignored.
            override fun handle(internalThrowableInfo: Throwable, canBeShared: Boolean) {
                this.internalThrowableInfo = internalThrowableInfo
            }
        }
        val threadFactory = SafeThreadFactory(threadListener)
        // The core context must be created here, before getCoreComponent is called below, because
        // the UI component is built over that core component.
        InjectionCoreContext.create(
            CoreModule(
                context.applicationContext, InteractionConfig(configuration), threadFactory
            )
        )
        val module = UiModule(context.applicationContext)
        val coreComponent: CoreComponent = InjectionCoreContext.getCoreComponent()
        create(module, coreComponent)
        Timber.d(StringLookup.lookup(31427))
    }

    /**
     * This is true once create or setUiComponent has stored a component, which is the state the
     * uiComponent getter needs to avoid throwing.
     */
    val isUiComponentBuilt: Boolean
        get() = uiComponentField != null

    fun setUiComponent(uiComponent: LibuiComponent) {
        // Stores the given component as is, with no core context setup or module building.
        uiComponentField = uiComponent
        println(StringLookup.lookup(31429) + this)
    }
}
