/*
 * Lists the kinds of entries a chat can display and maps the two server role types onto them.
 */
package com.zennotor.vcc.android.activities.fragments.chat;

import com.zennotor.vcc.android.rest.ChatHistoryItemRole;
import com.zennotor.vcc.android.rest.PartyRole;

public enum ChatMessageSource {
    SystemWarning,
    SystemInformation,
    Consultant,
    Client,
    Loading,
    Introduction,
    ConsultantAttachment,
    Date,
    LinkPreview,
    ConnectionChange,
    Reconnecting,
    Disclaimer,
    OutOfWorkingHours,
    ClientGhost,
    ChatSurvey,
    SurveyInfo,
    ClientInactivity,
    ClientAttachment,
    DateSeparator,
    AgentOccupancy,
    UnreadMessages,
    RichContent,
    Outbound, Holiday, AllDay,
    AgentJoined,
    AgentLeft,
    AgentJoinedAfterTransfer;

    /**
     * Agent and Inquirer map to Consultant; every other role, including null, maps to Client.
     */
    public static ChatMessageSource parse(PartyRole role) {
        return role == PartyRole.Agent || role == PartyRole.Inquirer ?
                Consultant : Client;
    }

    /**
     * Switching on a null role throws NullPointerException; any role besides Customer and
     * SystemInformation falls through to Consultant.
     */
    public static ChatMessageSource parse(ChatHistoryItemRole role) {
        switch (role) {
            case Customer:
                return Client;
            case SystemInformation:
                return SystemInformation;
            default:
                return Consultant;
        }
    }
}
