/*
 * Holds the shared fields for creating a session: init parameters, client IP, version, client
 * technical information, a list of unsupported features and an interaction token. The three
 * subclasses add no state and override only toString. All setters store references as given, so
 * arrays and nested objects stay shared with the caller.
 */
package com.zennotor.vcc.android.rest;

import java.util.Arrays;

import strings.StringLookup;

public class VccCreateSessionDTOBase {

    private String InitParams;
    private String ClientIpAddress;
    private String Version;
    /**
     * The field is named like its type, so in this class the bare name resolves to the field, not
     * the type.
     */
    private ClientTechInformation ClientTechInformation;
    /**
     * A null array and an empty array are different states here; toString prints "null" for the
     * first and "[]" for the second.
     */
    private ClientFeature[] UnsupportedFeatures;
    private String InteractionToken;

    public String getClientIpAddress() {
        return ClientIpAddress;
    }

    public ClientTechInformation getClientTechInformation() {
        return ClientTechInformation;
    }

    public String getInitParams() {
        return InitParams;
    }

    public String getInteractionToken() {
        return InteractionToken;
    }

    public ClientFeature[] getUnsupportedFeatures() {
        return UnsupportedFeatures;
    }

    public String getVersion() {
        return Version;
    }

    public void setClientIpAddress(String clientIpAddress) {
        ClientIpAddress = clientIpAddress;
    }

    public void setClientTechInformation(ClientTechInformation clientTechInformation) {
        ClientTechInformation = clientTechInformation;
    }

    public void setInitParams(String initParams) {
        InitParams = initParams;
    }

    public void setInteractionToken(String interactionToken) {
        InteractionToken = interactionToken;
    }

    public void setUnsupportedFeatures(ClientFeature[] unsupportedFeatures) {
        UnsupportedFeatures = unsupportedFeatures;
    }

    public void setVersion(String version) {
        Version = version;
    }

    @Override
    public String toString() {
        // Uses Arrays.toString so the individual feature values appear in the text instead of the
        // array's identity hash.
        return StringLookup.get(16951) + InitParams + StringLookup.get(16952) + ClientIpAddress + StringLookup.get(16953) + Version + StringLookup.get(16954)
                + ClientTechInformation + StringLookup.get(16955) + Arrays.toString(UnsupportedFeatures) + StringLookup.get(16956)
                + InteractionToken + StringLookup.get(16957);
    }
}
