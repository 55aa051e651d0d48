/*
 * Lists the status codes an interaction can report, each paired with a string id. In every
 * constant the id equals the constant's name, so getId returns the same text as name(), for
 * example Teardown gives "Teardown". Prefixes group the codes into agent, communication, customer,
 * disconnection, initialization, invitation, response, routing, transfer and waiting codes, plus
 * Teardown and WebApiUpgradeFailed.
 */
package com.zennotor.vcc.android.rest;

public enum InteractionStatusCode {
    Agent_Bussy("Agent_Bussy"), //NON-NLS
    Agent_Error("Agent_Error"), //NON-NLS
    Communication_Failed("Communication_Failed"), //NON-NLS
    Customer_AuthenticationFailed("Customer_AuthenticationFailed"), //NON-NLS
    Customer_OperationAuthorizationFailed("Customer_OperationAuthorizationFailed"), //NON-NLS
    /**
     * Most Disconnected_ codes share a name with an InteractionClosingReason once the prefix is
     * removed, for example Disconnected_ClientForced and ClientForced, but nothing here converts
     * between them; VideoInactivity and SessionManagementTimeout have no Disconnected_ code, and
     * Disconnected_MSLimit has no closing reason.
     */
    Disconnected_AgentAbandoned("Disconnected_AgentAbandoned"), //NON-NLS
    Disconnected_ClientForced("Disconnected_ClientForced"), //NON-NLS
    Disconnected_ClientInactivity("Disconnected_ClientInactivity"), //NON-NLS
    Disconnected_Consultant("Disconnected_Consultant"), //NON-NLS
    Disconnected_ConsultantInactivity("Disconnected_ConsultantInactivity"), //NON-NLS
    Disconnected_ExternalRouting("Disconnected_ExternalRouting"), //NON-NLS
    Disconnected_MSLimit("Disconnected_MSLimit"), //NON-NLS
    Disconnected_NewEngagementTabSwitch("Disconnected_NewEngagementTabSwitch"),
    Disconnected_PhoneAgent("Disconnected_PhoneAgent"), //NON-NLS
    Disconnected_RedirectionTargetNotSet("Disconnected_RedirectionTargetNotSet"), //NON-NLS
    Disconnected_SecondInteraction("Disconnected_SecondInteraction"), //NON-NLS
    Disconnected_ServerShutdown("Disconnected_ServerShutdown"), //NON-NLS
    Disconnected_SessionExpiration("Disconnected_SessionExpiration"), //NON-NLS
    Disconnected_SourceInteractionDisconnected("Disconnected_SourceInteractionDisconnected"), //NON-NLS
    Disconnected_SwitchToSecureBankChannel("Disconnected_SwitchToSecureBankChannel"), //NON-NLS
    Disconnected_Technical("Disconnected_Technical"), //NON-NLS
    Disconnected_Technical_AgentConnectionIssues("Disconnected_Technical_AgentConnectionIssues"),
    Disconnected_Technical_ClientApplicationShutDownInBackground("Disconnected_Technical_ClientApplicationShutDownInBackground"),
    Disconnected_Technical_ClientConnectionIssues("Disconnected_Technical_ClientConnectionIssues"),
    Disconnected_Technical_TransferFailed("Disconnected_Technical_TransferFailed"),
    Disconnected_Timeout("Disconnected_Timeout"), //NON-NLS
    Disconnected_Timeout_ContinuousChat("Disconnected_Timeout_ContinuousChat"), //NON-NLS
    Initialization_CustomerInteractionExists("Initialization_CustomerInteractionExists"), //NON-NLS
    Initialization_Failed("Initialization_Failed"), //NON-NLS
    InvitationCallAfterReservedTime("InvitationCallAfterReservedTime"), //NON-NLS
    InvitationCallAlreadyEstablished("InvitationCallAlreadyEstablished"), //NON-NLS
    InvitationCallBeforeReservedTime("InvitationCallBeforeReservedTime"), //NON-NLS
    InvitationInvalidToken("InvitationInvalidToken"), //NON-NLS
    Response_Error("Response_Error"), //NON-NLS
    RoutingConsultantUnavailable("RoutingConsultantUnavailable"), //NON-NLS
    RoutingInvalidConfiguration("RoutingInvalidConfiguration"), //NON-NLS
    Teardown("Teardown"), //NON-NLS
    Transfer_Failed("Transfer_Failed"), //NON-NLS
    Waiting_Default("Waiting_Default"), //NON-NLS
    WebApiUpgradeFailed("WebApiUpgradeFailed"); //NON-NLS

    /**
     * Comes from the constructor argument, so renaming a constant leaves its id text unchanged;
     * match incoming strings against getId rather than name().
     */
    private final String id;

    InteractionStatusCode(final String id) {
        this.id = id;
    }

    /**
     * Ids are distinct across constants, so one id identifies exactly one code.
     */
    public String getId() {
        return id;
    }
}
