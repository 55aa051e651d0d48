/*
 * Sets up the accept button of the terms popup. The caption comes from styled text, the enabled
 * state is derived from the current conditions, and the click runs the optional accept action.
 */
package com.zennotor.vcc.android.components.popup

import com.zennotor.vcc.android.dialogs.material.builder.dialog.PositiveButton
import com.zennotor.vcc.android.feature.onlinelegitimationprocess.common.local.OLPViewState
import com.zennotor.vcc.shared.configuration.ApplicationTextResourcesKey

internal class TermsAcceptButtonConfigurer(
    private val owner: DemoNewPopupRenderingComponent,
    private val viewState: OLPViewState.OLPTermsAndConditionsViewState,
    private val acceptButtonAction: (() -> Unit)?
) : (PositiveButton) -> Unit {
    override fun invoke(button: PositiveButton) {
        // getSpanned returns styled text, and toString keeps only its plain characters for the
        // button caption.
        button.text = owner.textResourcesProvider.getSpanned(ApplicationTextResourcesKey.OnlineLegitimationAcceptSending).toString()
        // The enabled flag is computed once from the conditions at the moment of configuration;
        // later checkbox changes do not update it here.
        button.isEnabled = owner.decideIfButtonShouldBeActivated(viewState.conditions)
        button.onClickListener = TermsAcceptClick(acceptButtonAction)
    }
}
