/*
 * Plugs the invest feature into app startup by handing investModule to Koin before it initializes;
 * it adds nothing to navigation, since onMountNavHost does no work.
 */
package com.sc.feature_invest.initializer

import android.content.Context
import androidx.annotation.Keep
import androidx.navigation.NavGraph
import androidx.navigation.NavHost
import com.sc.core_starter.initializer.Initializer
import com.sc.feature_invest.di.investModule
import org.koin.core.module.Module

@Keep
class InvestInitializer : Initializer {
    override fun beforeKoinInitialize(context: Context): List<Module> {
        return listOf(investModule)
    }

    override fun onMountNavHost(context: Context?, navHost: NavHost, mainNavGraph: NavGraph) {
    }
}
