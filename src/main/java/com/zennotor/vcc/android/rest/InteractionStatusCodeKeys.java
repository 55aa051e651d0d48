/*
 * Lists string keys, each with an id equal to its constant's name, so getId matches name(). It
 * shares many names with InteractionStatusCode, such as Agent_Bussy and Waiting_Default, and adds
 * keys that enum lacks, such as the Mobile_ and PSHttp groups and
 * Mobile_Initialization_Failed_Title; no code here maps one enum to the other.
 */
package com.zennotor.vcc.android.rest;

public enum InteractionStatusCodeKeys {
    /**
     * Constants with the same name in the two enums are of different types, so they are never
     * equal; compare them through getId instead, where both Agent_Bussy ids are "Agent_Bussy".
     */
    Agent_Bussy("Agent_Bussy"), //NON-NLS
    Agent_Error("Agent_Error"), //NON-NLS
    Disconnected_ClientForced("Disconnected_ClientForced"), //NON-NLS
    Disconnected_ClientInactivity("Disconnected_ClientInactivity"), //NON-NLS
    Disconnected_Consultant("Disconnected_Consultant"), //NON-NLS
    Disconnected_ConsultantInactivity("Disconnected_ConsultantInactivity"), //NON-NLS
    /**
     * Second interactions are split here into mobile and web keys, while InteractionStatusCode has
     * one Disconnected_SecondInteraction; that id, like Disconnected_PhoneAgent, has no key with
     * the same text.
     */
    Disconnected_MobileSecondInteraction("Disconnected_MobileSecondInteraction"), //NON-NLS
    Disconnected_MSLimit("Disconnected_MSLimit"), //NON-NLS
    Disconnected_NewEngagementTabSwitch("Disconnected_NewEngagementTabSwitch"),
    Disconnected_PSHttpInteractionTypeForbidden("Disconnected_PSHttpInteractionTypeForbidden"), //NON-NLS
    Disconnected_PSHttpLimit("Disconnected_PSHttpLimit"), //NON-NLS
    Disconnected_PSHttpOff("Disconnected_PSHttpOff"), //NON-NLS
    Disconnected_SessionExpiration("Disconnected_SessionExpiration"), //NON-NLS
    Disconnected_SourceInteractionDisconnected("Disconnected_SourceInteractionDisconnected"), //NON-NLS
    Disconnected_Technical("Disconnected_Technical"), //NON-NLS
    Disconnected_Timeout("Disconnected_Timeout"), //NON-NLS
    Disconnected_WebSecondInteraction("Disconnected_WebSecondInteraction"), //NON-NLS
    Initialization_Failed("Initialization_Failed"), //NON-NLS
    InvitationCallAfterReservedTime("InvitationCallAfterReservedTime"), //NON-NLS
    InvitationCallAlreadyEstablished("InvitationCallAlreadyEstablished"), //NON-NLS
    InvitationCallBeforeReservedTime("InvitationCallBeforeReservedTime"), //NON-NLS
    InvitationInvalidToken("InvitationInvalidToken"), //NON-NLS
    Mobile_Disconnected_ClientForced("Mobile_Disconnected_ClientForced"), //NON-NLS
    Mobile_Disconnected_Consultant("Mobile_Disconnected_Consultant"), //NON-NLS
    Mobile_Disconnected_Technical("Mobile_Disconnected_Technical"), //NON-NLS
    Mobile_Disconnected_Timeout("Mobile_Disconnected_Timeout"), //NON-NLS
    Mobile_Initialization_Failed("Mobile_Initialization_Failed"), //NON-NLS
    Mobile_Initialization_Failed_Title("Mobile_Initialization_Failed_Title"), //NON-NLS
    RoutingConsultantUnavailable("RoutingConsultantUnavailable"), //NON-NLS
    RoutingInvalidConfiguration("RoutingInvalidConfiguration"), //NON-NLS
    Waiting_Default("Waiting_Default"); //NON-NLS

    private final String id;

    InteractionStatusCodeKeys(final String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
