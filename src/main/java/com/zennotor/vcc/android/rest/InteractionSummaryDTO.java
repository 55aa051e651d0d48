/*
 * Holds a snapshot of one interaction as a plain mutable bean. Each private field has one getter
 * that returns the stored value and one setter that replaces it, with no checks or defaults in
 * between. Flags and counts use boxed Boolean and Integer, so each can also be null, and callers
 * must check before unboxing. The three array fields are kept and handed out by reference, so the
 * array is shared with whoever supplied or read it. toString renders every field in declaration
 * order, between labels fetched from StringLookup.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import proxy.StringLookup;

/**
 * Silences warnings about members that nothing calls, so accessors can stay in place without
 * warnings.
 */
@SuppressWarnings("unused")
public class InteractionSummaryDTO {

    private InteractionDTO Interaction;
    private PartyDTO Party;
    /**
     * Boolean flags such as this one have three states: true, false, or null when never set; if
     * (getIsTransferred()) throws NullPointerException on null, while
     * Boolean.TRUE.equals(getIsTransferred()) treats null as false.
     */
    private Boolean IsTransferred;
    private Boolean IsChatbotRedirected;
    private String StatusMessageCode;
    private String MessageTitle;
    private String MessageText;
    /**
     * Holds OK, Error or null; null means no status was set and is distinct from both constants.
     */
    private InteractionSummaryStatus Status;
    private Boolean IsRawTCPConnectionAvailable;
    /**
     * The field shares its name with its type; in an expression inside this class the bare name
     * resolves to the field, while in a type position such as a return type it still names the
     * type. The same holds for ClientTechInformation.
     */
    private ClientMediaEngine ClientMediaEngine;
    private Boolean IsVideoTransmitted;
    /**
     * Integer rather than int, so a missing measurement stays null instead of reading as 0 kbps;
     * unboxing a null into an int throws NullPointerException.
     */
    private Integer ClientNetworkSpeedTestResultKbps;
    private Boolean PartyDisconnected;
    private HttpTunnelingServerAvailability TunnelingAvailability;
    private String ThematicGroupKey;
    private ClientTechInformation ClientTechInformation;
    private ClientSystemInfoDTO ClientSystemInfo;
    /**
     * The two subject ids are independent strings; nothing here derives one from the other or
     * checks either against IsTransferred.
     */
    private String SubjectIdAfterTransfer;
    private String SubjectIdOriginal;
    private String WebId;
    private String TriggerMessage;
    private String LanguageCode;
    /**
     * The setters below store the caller's array itself and the getters return that same array, so
     * writing to an element through either side changes this object too.
     */
    private BusinessFeature[] DisabledBusinessFeatures;
    private ClientFeature[] ClientUnsupportedFeatures;
    private String[] RedirectionInfo;
    private String ReplacedAgent;

    public ClientMediaEngine getClientMediaEngine() {
        return ClientMediaEngine;
    }

    public Integer getClientNetworkSpeedTestResultKbps() {
        return ClientNetworkSpeedTestResultKbps;
    }

    public ClientSystemInfoDTO getClientSystemInfo() {
        return ClientSystemInfo;
    }

    public ClientTechInformation getClientTechInformation() {
        return ClientTechInformation;
    }

    public ClientFeature[] getClientUnsupportedFeatures() {
        return ClientUnsupportedFeatures;
    }

    public BusinessFeature[] getDisabledBusinessFeatures() {
        return DisabledBusinessFeatures;
    }

    public InteractionDTO getInteraction() {
        return Interaction;
    }

    public Boolean getIsChatbotRedirected() {
        return IsChatbotRedirected;
    }

    public Boolean getIsRawTCPConnectionAvailable() {
        return IsRawTCPConnectionAvailable;
    }

    public Boolean getIsTransferred() {
        return IsTransferred;
    }

    public Boolean getIsVideoTransmitted() {
        return IsVideoTransmitted;
    }

    public String getLanguageCode() {
        return LanguageCode;
    }

    public String getMessageText() {
        return MessageText;
    }

    public String getMessageTitle() {
        return MessageTitle;
    }

    public PartyDTO getParty() {
        return Party;
    }

    public Boolean getPartyDisconnected() {
        return PartyDisconnected;
    }

    public String[] getRedirectionInfo() {
        return RedirectionInfo;
    }

    public String getReplacedAgent() {
        return ReplacedAgent;
    }

    /**
     * Returns null when no status was set, not OK.
     */
    public InteractionSummaryStatus getStatus() {
        return Status;
    }

    public String getStatusMessageCode() {
        return StatusMessageCode;
    }

    public String getSubjectIdAfterTransfer() {
        return SubjectIdAfterTransfer;
    }

    public String getSubjectIdOriginal() {
        return SubjectIdOriginal;
    }

    public String getThematicGroupKey() {
        return ThematicGroupKey;
    }

    public String getTriggerMessage() {
        return TriggerMessage;
    }

    public HttpTunnelingServerAvailability getTunnelingAvailability() {
        return TunnelingAvailability;
    }

    public String getWebId() {
        return WebId;
    }

    public void setClientMediaEngine(ClientMediaEngine clientMediaEngine) {
        ClientMediaEngine = clientMediaEngine;
    }

    public void setClientNetworkSpeedTestResultKbps(Integer clientNetworkSpeedTestResultKbps) {
        ClientNetworkSpeedTestResultKbps = clientNetworkSpeedTestResultKbps;
    }

    public void setClientSystemInfo(ClientSystemInfoDTO clientSystemInfo) {
        ClientSystemInfo = clientSystemInfo;
    }

    public void setClientTechInformation(ClientTechInformation clientTechInformation) {
        ClientTechInformation = clientTechInformation;
    }

    /**
     * Null is accepted and stored; toString later prints it as null.
     */
    public void setClientUnsupportedFeatures(ClientFeature[] clientUnsupportedFeatures) {
        ClientUnsupportedFeatures = clientUnsupportedFeatures;
    }

    public void setDisabledBusinessFeatures(BusinessFeature[] disabledBusinessFeatures) {
        DisabledBusinessFeatures = disabledBusinessFeatures;
    }

    public void setInteraction(InteractionDTO interaction) {
        Interaction = interaction;
    }

    public void setIsChatbotRedirected(Boolean isChatbotRedirected) {
        IsChatbotRedirected = isChatbotRedirected;
    }

    public void setIsRawTCPConnectionAvailable(Boolean isRawTCPConnectionAvailable) {
        IsRawTCPConnectionAvailable = isRawTCPConnectionAvailable;
    }

    public void setIsTransferred(Boolean isTransferred) {
        IsTransferred = isTransferred;
    }

    public void setIsVideoTransmitted(Boolean isVideoTransmitted) {
        IsVideoTransmitted = isVideoTransmitted;
    }

    public void setLanguageCode(String languageCode) {
        LanguageCode = languageCode;
    }

    public void setMessageText(String messageText) {
        MessageText = messageText;
    }

    public void setMessageTitle(String messageTitle) {
        MessageTitle = messageTitle;
    }

    public void setParty(PartyDTO party) {
        Party = party;
    }

    public void setPartyDisconnected(Boolean partyDisconnected) {
        PartyDisconnected = partyDisconnected;
    }

    public void setRedirectionInfo(String[] redirectionInfo) {
        RedirectionInfo = redirectionInfo;
    }

    public void setReplacedAgent(String replacedAgent) {
        ReplacedAgent = replacedAgent;
    }

    public void setStatus(InteractionSummaryStatus status) {
        Status = status;
    }

    public void setStatusMessageCode(String statusMessageCode) {
        StatusMessageCode = statusMessageCode;
    }

    public void setSubjectIdAfterTransfer(String subjectIdAfterTransfer) {
        SubjectIdAfterTransfer = subjectIdAfterTransfer;
    }

    public void setSubjectIdOriginal(String subjectIdOriginal) {
        SubjectIdOriginal = subjectIdOriginal;
    }

    public void setThematicGroupKey(String thematicGroupKey) {
        ThematicGroupKey = thematicGroupKey;
    }

    public void setTriggerMessage(String triggerMessage) {
        TriggerMessage = triggerMessage;
    }

    public void setTunnelingAvailability(HttpTunnelingServerAvailability tunnelingAvailability) {
        TunnelingAvailability = tunnelingAvailability;
    }

    public void setWebId(String webId) {
        WebId = webId;
    }

    @Override
    public String toString() {
        // Each label comes from StringLookup.get with a fixed key, ascending from 29463 to 29489:
        // one before each of the 26 fields and one closing the text, 27 lookups in all. Null
        // fields print as null through string concatenation. The arrays go through Arrays.toString
        // so their elements are listed rather than the array's identity hash, and a null array
        // also prints as null. Nested objects print through their own toString.
        return StringLookup.get(29463) + Interaction
                + StringLookup.get(29464) + Party
                + StringLookup.get(29465) + IsTransferred
                + StringLookup.get(29466) + IsChatbotRedirected
                + StringLookup.get(29467) + StatusMessageCode
                + StringLookup.get(29468) + MessageTitle
                + StringLookup.get(29469) + MessageText
                + StringLookup.get(29470) + Status
                + StringLookup.get(29471) + IsRawTCPConnectionAvailable
                + StringLookup.get(29472) + ClientMediaEngine
                + StringLookup.get(29473) + IsVideoTransmitted
                + StringLookup.get(29474) + ClientNetworkSpeedTestResultKbps
                + StringLookup.get(29475) + PartyDisconnected
                + StringLookup.get(29476) + TunnelingAvailability
                + StringLookup.get(29477) + ThematicGroupKey
                + StringLookup.get(29478) + ClientTechInformation
                + StringLookup.get(29479) + ClientSystemInfo
                + StringLookup.get(29480) + SubjectIdAfterTransfer
                + StringLookup.get(29481) + SubjectIdOriginal
                + StringLookup.get(29482) + WebId
                + StringLookup.get(29483) + TriggerMessage
                + StringLookup.get(29484) + LanguageCode
                + StringLookup.get(29485) + Arrays.toString(DisabledBusinessFeatures)
                + StringLookup.get(29486) + Arrays.toString(ClientUnsupportedFeatures)
                + StringLookup.get(29487) + Arrays.toString(RedirectionInfo)
                + StringLookup.get(29488) + ReplacedAgent
                + StringLookup.get(29489);
    }
}
