package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Requests an avatar by party public id only, with no size option.
 */
public class DownloadPublicAvatarRequest {

    private String PartyPublicId;

    public String getPartyPublicId() {
        return this.PartyPublicId;
    }

    public void setPartyPublicId(String value) {
        this.PartyPublicId = value;
    }

    @Override
    public String toString() {
        return StringLookup.get(16027) + PartyPublicId + StringLookup.get(16028);
    }
}
