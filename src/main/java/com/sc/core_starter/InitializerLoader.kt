/*
 * Finds Initializer implementations listed in the app manifest's metadata and passes startup
 * callbacks on to them. loadInitializers creates each matching class by reflection and sorts the
 * list. The three dispatch methods then walk that list in order, calling only initializers whose
 * isEnabled returns true. The constructor stores itself in the companion's instance, so other code
 * can reach the loader without a reference.
 */
package com.sc.core_starter

import android.content.Context
import android.content.pm.PackageManager
import androidx.navigation.NavGraph
import androidx.navigation.NavHost
import com.sc.core_starter.initializer.Initializer
import compat.getApplicationInfoCompat
import org.koin.core.KoinApplication
import org.koin.core.module.Module
import strings2.StringDecoder

class InitializerLoader(private val context: Context) {
    init {
        instance = this
    }

    private val initializers = mutableListOf<Initializer>()


    fun initialize() {
        loadInitializers(context)
    }

    fun loadInitializers(context: Context) {
        val applicationInfo = context.applicationContext.packageManager.getApplicationInfoCompat(
            context.packageName,
            PackageManager.GET_META_DATA
        )
        // Metadata keys are treated as fully qualified class names, and only keys starting with
        // the decoded prefix are kept.
        val tasks = applicationInfo.metaData.keySet()
            .filter { it.startsWith(StringDecoder.decode(37969)) }

        tasks.forEach { className ->
            try {
                val clazz = Class.forName(className)
                if (Initializer::class.java.isAssignableFrom(clazz)) {
                    // newInstance needs a public no-argument constructor; classes that do not
                    // implement Initializer are passed over without notice.
                    initializers.add(clazz.newInstance() as Initializer)
                }
            } catch (e: Throwable) {
                // entries that cannot be loaded or instantiated are skipped
            }
        }
        // Sorts by ascending priority and breaks ties by class name, so HIGH_PRIORITY (0) runs
        // before the default 10000 and equal priorities keep the same order on every run.
        initializers.sortWith(compareBy<Initializer>({ it.priority() }, { it.javaClass.name }))
    }

    fun collectBeforeKoinModules(context: Context): List<Module> {
        val moduleList = mutableListOf<Module>()
        initializers.forEach { t ->
            if (t.isEnabled()) {
                moduleList.addAll(t.beforeKoinInitialize(context))
            }
        }
        return moduleList
    }

    fun mountNavHost(context: Context?, rootLayout: NavHost, mainNavGraph: NavGraph) {
        initializers.forEach { t ->
            if (t.isEnabled()) {
                t.onMountNavHost(context, rootLayout, mainNavGraph)
            }
        }
    }

    fun notifyKoinLoaded(context: Context, koinApplication: KoinApplication) {
        initializers.forEach { t ->
            if (t.isEnabled()) {
                t.onKoinLoaded(context, koinApplication)
            }
        }
    }

    companion object {
        lateinit var instance: InitializerLoader
    }
}
