/*
 * Write side of the application navigator holder, used to register and unregister a navigator.
 */
package com.zennotor.vcc.android.feature.interactionView.navigation.application

import com.zennotor.vcc.android.feature.interactionView.navigation.ApplicationNavigator

interface ApplicationNavigatorSetter {
    fun attach(navigator: ApplicationNavigator)
    fun detach(navigator: ApplicationNavigator)
}
