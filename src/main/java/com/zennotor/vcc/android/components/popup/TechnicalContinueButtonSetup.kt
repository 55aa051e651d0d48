/*
 * Sets up the positive button of the technical verification dialog with the continue caption.
 * Clicking it reports true to the given emitter, which the finish button shares.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal fun TechnicalContinueButtonSetup(
    component: DemoNewPopupRenderingComponent,
    emitter: SingleEmitter<Boolean>
) = { button: PositiveButton ->
    button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupContinueCaption)
    button.onClickListener = TechnicalContinueClickListener(emitter)
}
