/*
 * Carries one signalling message as four strings: a direction id, a type, a data payload and a
 * peer connection id. Nothing ties Type to the format of Data, and none of the four is checked, so
 * any of them may be null or empty.
 */
package com.zennotor.vcc.android.rest;

import strings.StringLookup;

public class WebRtcSignallingDto {

    private String ConnectionDirectionId;
    private String Type;
    /**
     * Held as an opaque string; this class neither parses nor escapes it.
     */
    private String Data;
    private String RtcPeerConnectionId;

    public String getConnectionDirectionId() {
        return ConnectionDirectionId;
    }

    public String getData() {
        return Data;
    }

    public String getRtcPeerConnectionId() {
        return RtcPeerConnectionId;
    }

    public String getType() {
        return Type;
    }

    public void setConnectionDirectionId(String connectionDirectionId) {
        ConnectionDirectionId = connectionDirectionId;
    }

    public void setData(String data) {
        Data = data;
    }

    public void setRtcPeerConnectionId(String rtcPeerConnectionId) {
        RtcPeerConnectionId = rtcPeerConnectionId;
    }

    public void setType(String type) {
        Type = type;
    }

    @Override
    public String toString() {
        // Includes Data in full, so a long payload makes a long string.
        return StringLookup.get(24533) + ConnectionDirectionId + StringLookup.get(24534) + Type + StringLookup.get(24535) + Data + StringLookup.get(24536)
                + RtcPeerConnectionId + StringLookup.get(24537);
    }
}
