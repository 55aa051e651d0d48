/*
 * Starts dependency injection for the app. It loads the initializers first, then starts Koin with
 * the modules they supply, and finally hands the running Koin application back to them.
 */
package com.sc.core_starter

import android.content.Context
import android.content.pm.ApplicationInfo
import compat.getApplicationInfoCompat
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level

class ModuleStarter(val context: Context) {

    private val initializerLoader = InitializerLoader(context)

    fun start() {
        initializerLoader.initialize()
        val koin = startKoin {
            val applicationInfo = context.applicationContext.packageManager.getApplicationInfoCompat(
                context.applicationContext.packageName,
                0
            )
            // Koin logs errors only when the app is debuggable; other builds log nothing.
            androidLogger(
                if ((applicationInfo.flags.and(ApplicationInfo.FLAG_DEBUGGABLE) != 0)) Level.ERROR else Level.NONE
            )
            androidContext(context)
            // A module declared later can replace an earlier definition of the same type instead
            // of failing.
            allowOverride(true)
            modules(initializerLoader.collectBeforeKoinModules(context))
        }
        initializerLoader.notifyKoinLoaded(context, koin)
    }

}
