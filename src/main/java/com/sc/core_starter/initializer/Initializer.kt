/*
 * Contract for startup plugins found by InitializerLoader. They supply Koin modules before Koin
 * starts, attach to the main nav graph, and may react once Koin is loaded.
 */
package com.sc.core_starter.initializer

import android.content.Context
import androidx.annotation.Keep
import androidx.navigation.NavGraph
import androidx.navigation.NavHost
import org.koin.core.KoinApplication
import org.koin.core.module.Module

@Keep
interface Initializer {

    /**
     * Lower values run first; the default equals NORMAL_PRIORITY.
     */
    fun priority(): Int = 10000

    fun isEnabled(): Boolean = true

    fun beforeKoinInitialize(context: Context): List<Module>

    fun onMountNavHost(context: Context?, navHost: NavHost, mainNavGraph: NavGraph)

    fun onKoinLoaded(context: Context, koinApplication: KoinApplication) = Unit
    companion object {
        const val HIGH_PRIORITY = 0
        const val NORMAL_PRIORITY = 10000
        const val LOW_PRIORITY = Int.MAX_VALUE
    }
}
