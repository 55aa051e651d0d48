/*
 * Nav host that inflates the graph with id StarterConstants.moduleId, lets each enabled
 * initializer attach to it, and then sets it on the controller.
 */
package com.sc.core_starter

import android.net.Uri
import androidx.navigation.NavHostController
import androidx.navigation.fragment.NavHostFragment
import strings2.StringDecoder

class SCModulesNavHostFragment : NavHostFragment() {
    override fun onCreateNavHostController(navHostController: NavHostController) {
        super.onCreateNavHostController(navHostController)
        val navGraph = navHostController.navInflater.inflate(StarterConstants.moduleId)

        InitializerLoader.instance.mountNavHost(
            context,
            this,
            navGraph
        )

        // A start destination id of 0 means none was set. The destination whose deep link matches
        // the decoded URI is used instead, or -1 when nothing matches.
        if (navGraph.startDestinationId == 0) {
            val path = Uri.parse(StringDecoder.decode(43656))
            val destinationId =
                navGraph.find { destination -> destination.hasDeepLink(path) }?.id
                    ?: -1
            navGraph.setStartDestination(destinationId)
        }

        navHostController.setGraph(
            navGraph,
            null
        )
    }
}
