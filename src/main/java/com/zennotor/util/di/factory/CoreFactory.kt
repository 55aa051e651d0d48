package com.zennotor.util.di.factory

/**
 * Factory that provides the final implementations of classes that serve business logic.
 * Inheriting from the base class provides default implementations.
 */
class CoreFactory: BaseCoreFactory() {

    /**
     * Turns the date separator on for this build.
     */
    override fun isDateSeparatorEnabled() = true

    /**
     * Kept false, the same as the base default.
     */
    override fun isBzwbkFeaturesEnabled() = false
}
