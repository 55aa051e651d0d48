/*
 * Produces a lambda that sets up the accept (positive) button of the terms-and-conditions dialog:
 * its caption comes from the text resources, its enabled state from the component's check of the
 * view state's conditions, and its click handler wraps the accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

/**
 * When acceptButtonAction is null the button still gets a click handler, but that handler does
 * nothing.
 */
internal fun OlpAcceptButtonSetup(
    component: DemoNewPopupRenderingComponent,
    viewState: OLPViewState.OLPTermsAndConditionsViewState,
    acceptButtonAction: (() -> Unit)?
) = { button: PositiveButton ->
    button.text = component.textResourcesProvider.getSpanned(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending).toString()
    button.isEnabled = component.decideIfButtonShouldBeActivated(viewState.conditions)
    button.onClickListener = OlpTermsAcceptClickListener(acceptButtonAction)
}
