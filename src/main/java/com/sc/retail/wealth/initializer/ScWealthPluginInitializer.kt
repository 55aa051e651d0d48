/*
 * Adds this plugin's dependency module at app startup. beforeKoinInitialize returns a one-element
 * list holding that module, and onMountNavHost leaves the host and graph untouched.
 */
package com.sc.retail.wealth.initializer

import android.content.Context

import androidx.navigation.NavGraph
import androidx.navigation.NavHost

import com.sc.core_starter.initializer.Initializer
import com.sc.retail.wealth.di.scWealthPluginModule

import org.koin.core.module.Module

class ScWealthPluginInitializer : Initializer {

    override fun beforeKoinInitialize(context: Context): List<Module> {
        return listOf(
            scWealthPluginModule
        )
    }

    override fun onMountNavHost(
        context: Context?,
        navHost: NavHost,
        mainNavGraph: NavGraph
    ) {}

}
