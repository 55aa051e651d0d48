/*
 * Holds the result of creating a session: session and communication ids, an error code, a
 * marketing agreement type, info codes, three flags and an engagement model. Every field is a
 * nullable reference, so a reader has to tell "not set" apart from a real value. The class sets no
 * rule linking ErrorCode to SessionId, so both may be present or absent in any mix.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class VccSessionDTO {

    private String SessionId;
    private String CommunicationId;
    /**
     * Null when no code was set; compare against CreateSessionErrorCode constants only after
     * checking for null.
     */
    private CreateSessionErrorCode ErrorCode;
    private MarketingAgreementType MarketingAgreementType;
    /**
     * Stored and returned by reference; the caller gets the same array, so changes to it are seen
     * by this object.
     */
    private CreateSessionClientInfoCode[] ClientInfoCodes;
    /**
     * The three Boolean flags are three-state (true, false, null); use Boolean.TRUE.equals(...)
     * rather than unboxing, which throws on null.
     */
    private Boolean ClientIsAuthenticated;
    private Boolean TokenIsExpired;
    private Boolean Chatbot;
    /**
     * Named exactly like its type; in expressions inside this class the name means the field, so
     * static members of RMEngagementModelDTO must be written with a qualified name.
     */
    private RMEngagementModelDTO RMEngagementModelDTO;

    public Boolean getChatbot() {
        return Chatbot;
    }

    public CreateSessionClientInfoCode[] getClientInfoCodes() {
        return ClientInfoCodes;
    }

    public Boolean getClientIsAuthenticated() {
        return ClientIsAuthenticated;
    }

    public String getCommunicationId() {
        return CommunicationId;
    }

    public CreateSessionErrorCode getErrorCode() {
        return ErrorCode;
    }

    public MarketingAgreementType getMarketingAgreementType() {
        return MarketingAgreementType;
    }

    public RMEngagementModelDTO getRMEngagementModelDTO() {
        return RMEngagementModelDTO;
    }

    public String getSessionId() {
        return SessionId;
    }

    public Boolean getTokenIsExpired() {
        return TokenIsExpired;
    }

    public void setChatbot(Boolean chatbot) {
        Chatbot = chatbot;
    }

    public void setClientInfoCodes(CreateSessionClientInfoCode[] clientInfoCodes) {
        ClientInfoCodes = clientInfoCodes;
    }

    public void setClientIsAuthenticated(Boolean clientIsAuthenticated) {
        ClientIsAuthenticated = clientIsAuthenticated;
    }

    public void setCommunicationId(String communicationId) {
        CommunicationId = communicationId;
    }

    public void setErrorCode(CreateSessionErrorCode errorCode) {
        ErrorCode = errorCode;
    }

    public void setMarketingAgreementType(MarketingAgreementType marketingAgreementType) {
        MarketingAgreementType = marketingAgreementType;
    }

    public void setRMEngagementModelDTO(RMEngagementModelDTO rmEngagementModelDTO) {
        RMEngagementModelDTO = rmEngagementModelDTO;
    }

    public void setSessionId(String sessionId) {
        SessionId = sessionId;
    }

    public void setTokenIsExpired(Boolean tokenIsExpired) {
        TokenIsExpired = tokenIsExpired;
    }

    @Override
    public String toString() {
        // Prints ClientInfoCodes through Arrays.toString so each code is listed; other fields use
        // their own toString, and nulls appear as "null".
        return StringLookup.get(11287) + SessionId + StringLookup.get(11288) + CommunicationId + StringLookup.get(11289) + ErrorCode + StringLookup.get(11290)
                + MarketingAgreementType + StringLookup.get(11291) + Arrays.toString(ClientInfoCodes) + StringLookup.get(11292)
                + ClientIsAuthenticated + StringLookup.get(11293) + TokenIsExpired + StringLookup.get(11294) + Chatbot + StringLookup.get(11295)
                + RMEngagementModelDTO + StringLookup.get(11296);
    }
}
