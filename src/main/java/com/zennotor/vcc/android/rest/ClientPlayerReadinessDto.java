package com.zennotor.vcc.android.rest;

import strings.StringLookup;

/**
 * Whether the client player is ready for one media stream type. Both fields are nullable wrappers.
 */
public class ClientPlayerReadinessDto {
    /**
     * De-serialized property
     */
    private Boolean IsReady;
    /**
     * De-serialized property
     */
    private MediaType StreamType;

    //region Properties

    /**
     * Returns field value.
     *
     * @return player readiness status
     */
    public Boolean getIsReady() {
        // Boxed Boolean; null means not set, not false.
        return this.IsReady;
    }

    /**
     * Returns field value.
     *
     * @return type of media stream
     */
    public MediaType getStreamType() {
        return this.StreamType;
    }

    /**
     * Assigns field value.
     */
    public void setIsReady(Boolean value) {
        this.IsReady = value;
    }

    /**
     * Assigns field value.
     */
    public void setStreamType(MediaType value) {
        this.StreamType = value;
    }

    //endregion

    @Override
    public String toString() {
        // Prints the stream type first, then readiness, which differs from declaration order.
        return StringLookup.get(16798) +
                StreamType +
                StringLookup.get(16799) + IsReady +
                StringLookup.get(16800);
    }
}
