/*
 * This click handler ignores its dialog and index arguments and always calls the navigator's
 * sessionExpired.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.dialog.base.DemoBaseDialog

internal fun SessionExpiredClickListener(component: DemoNewPopupRenderingComponent) = { d: DemoBaseDialog, i: Int ->
    component.exitActionsNavigator.sessionExpired()
}
