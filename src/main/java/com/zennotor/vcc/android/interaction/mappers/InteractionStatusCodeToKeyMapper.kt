/*
 * Converts an interaction status code into the matching key, with one branch per listed code and
 * one fallback for any other value.
 */
package com.zennotor.vcc.android.interaction.mappers

import com.zennotor.vcc.android.rest.InteractionStatusCode
import com.zennotor.vcc.android.rest.InteractionStatusCodeKeys

object InteractionStatusCodeToKeyMapper {

    /**
     * Most codes map to the key of the same name. Several map to a key with a Mobile_ prefix
     * instead, for example Disconnected_Timeout gives Mobile_Disconnected_Timeout. Any code with
     * no branch gives Mobile_Disconnected_Technical, so the result is never null.
     */
    fun mapToKey(interactionStatusCode: InteractionStatusCode): InteractionStatusCodeKeys =
        when (interactionStatusCode) {
            InteractionStatusCode.Agent_Bussy -> InteractionStatusCodeKeys.Agent_Bussy
            InteractionStatusCode.Disconnected_NewEngagementTabSwitch -> InteractionStatusCodeKeys.Disconnected_NewEngagementTabSwitch
            InteractionStatusCode.Agent_Error -> InteractionStatusCodeKeys.Agent_Error
            // Here the key gains a Mobile_ prefix that the code does not have.
            InteractionStatusCode.Disconnected_ClientForced -> InteractionStatusCodeKeys.Mobile_Disconnected_ClientForced
            InteractionStatusCode.Disconnected_ClientInactivity -> InteractionStatusCodeKeys.Disconnected_ClientInactivity
            InteractionStatusCode.Disconnected_Consultant -> InteractionStatusCodeKeys.Mobile_Disconnected_Consultant
            InteractionStatusCode.Disconnected_ConsultantInactivity -> InteractionStatusCodeKeys.Disconnected_ConsultantInactivity
            InteractionStatusCode.Disconnected_MSLimit -> InteractionStatusCodeKeys.Disconnected_MSLimit
            // Here Mobile is inserted inside the name, giving Disconnected_MobileSecondInteraction
            // rather than a prefixed key.
            InteractionStatusCode.Disconnected_SecondInteraction -> InteractionStatusCodeKeys.Disconnected_MobileSecondInteraction
            InteractionStatusCode.Disconnected_SessionExpiration -> InteractionStatusCodeKeys.Disconnected_SessionExpiration
            InteractionStatusCode.Disconnected_SourceInteractionDisconnected -> InteractionStatusCodeKeys.Disconnected_SourceInteractionDisconnected
            // This is the same key the fallback branch returns, so from the result alone a caller
            // cannot tell this code apart from an unlisted one.
            InteractionStatusCode.Disconnected_Technical -> InteractionStatusCodeKeys.Mobile_Disconnected_Technical
            InteractionStatusCode.Disconnected_Timeout -> InteractionStatusCodeKeys.Mobile_Disconnected_Timeout
            InteractionStatusCode.Initialization_Failed -> InteractionStatusCodeKeys.Mobile_Initialization_Failed
            InteractionStatusCode.InvitationCallAfterReservedTime -> InteractionStatusCodeKeys.InvitationCallAfterReservedTime
            InteractionStatusCode.InvitationCallAlreadyEstablished -> InteractionStatusCodeKeys.InvitationCallAlreadyEstablished
            InteractionStatusCode.InvitationCallBeforeReservedTime -> InteractionStatusCodeKeys.InvitationCallBeforeReservedTime
            InteractionStatusCode.InvitationInvalidToken -> InteractionStatusCodeKeys.InvitationInvalidToken
            InteractionStatusCode.RoutingConsultantUnavailable -> InteractionStatusCodeKeys.RoutingConsultantUnavailable
            InteractionStatusCode.Waiting_Default -> InteractionStatusCodeKeys.Waiting_Default
            else -> InteractionStatusCodeKeys.Mobile_Disconnected_Technical
        }
}
