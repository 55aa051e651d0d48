/*
 * Sets up the negative button of the technical verification dialog with the finish caption. Its
 * click reports false to the same emitter that the continue button reports true to.
 */
package com.zennotor.vcc.android.components.popup

import com.gartenix.reactivex.SingleEmitter
import com.zennotor.vcc.android.dialogs.material.builder.dialog.NegativeButton
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal fun TechnicalFinishButtonSetup(
    component: DemoNewPopupRenderingComponent,
    emitter: SingleEmitter<Boolean>
) = { button: NegativeButton ->
    button.text = component.textResourcesProvider.getText(ApplicationTextResourcesKey.TechnicalSetupFinishCaption)
    button.onClickListener = TechnicalFinishClickListener(emitter)
}
