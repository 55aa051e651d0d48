/*
 * Read side of the application navigator holder: fetch it, or check availability first.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application

import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator

interface ApplicationNavigatorGetter {
    fun get(): ApplicationNavigator
    val isAvailable: Boolean
}
