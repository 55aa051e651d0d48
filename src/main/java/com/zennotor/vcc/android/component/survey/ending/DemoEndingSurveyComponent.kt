/*
 * Decides whether the ending survey is offered after an interaction. Everything except the
 * availability check comes from LivebankEndingSurveyComponent, and the constructor passes its
 * dependencies straight through to it. The override keeps the global survey switch from the client
 * application configuration. On top of that, it adds a second configuration flag that applies only
 * when the interaction ended with a technical disconnect.
 */
package com.zennotor.vcc.android.component.survey.ending

import com.gartenix.javax.inject.Inject
import com.gartenix.timber.log.Timber
import com.zennotor.vcc.android.components.survey.ending.LivebankEndingSurveyComponent
import com.zennotor.vcc.android.interaction.model.InteractionConfig
import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.business.configuration.IClientApplicationConfigurationProvider
import com.zennotor.vcc.shared.communication.service.ISurveyOperationService
import com.zennotor.vcc.shared.interaction.IInteractionObject
import strings.StringLookup

internal class DemoEndingSurveyComponent @Inject constructor(
    private val surveyOperationService: ISurveyOperationService,
    private val applicationConfigurationProvider: IClientApplicationConfigurationProvider,
    private val interactionConfig: InteractionConfig,
    private val interactionObject: IInteractionObject
) :
    LivebankEndingSurveyComponent(
        surveyOperationService,
        applicationConfigurationProvider,
        interactionConfig,
        interactionObject
    ) {

    override fun isSurveyAvailable(): Boolean {
        // The result is true only if surveys are enabled and the status check passes. For example,
        // with surveys enabled, status Disconnected_Technical and the disconnect flag false, the
        // result is false. Any other status passes. Because `also` is attached to the right
        // operand of `&&`, the debug log is written only when isSurveyEnabled is true, and it logs
        // the status check's value rather than the final result.
        return applicationConfigurationProvider.isSurveyEnabled &&
                when (interactionObject.interactionStatusCode) {
                    InteractionStatusCode.Disconnected_Technical -> applicationConfigurationProvider.surveyIsEnabledForDisconnectedTechnical
                    else -> true
                }.also { surveyIsEnabledForDisconnectedTechnical ->
                    Timber.d("${StringLookup.lookup(23444)}$surveyIsEnabledForDisconnectedTechnical${StringLookup.lookup(23445)}${interactionObject.interactionStatusCode}${StringLookup.lookup(23446)}${applicationConfigurationProvider.isSurveyEnabled}${StringLookup.lookup(23447)}${applicationConfigurationProvider.surveyIsEnabledForDisconnectedTechnical}")

                }
    }

}
