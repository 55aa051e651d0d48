/*
 * Maps client media engine kinds to integer codes 0 to 8. The SerializedName digit strings match
 * each constant's value for JSON. The static block builds a SparseArrayCompat from values() for
 * reverse lookup by code.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientMediaEngine {
    @SerializedName("0")
    None(0),
    @SerializedName("1")
    SilverlightHttp(1),
    @SerializedName("2")
    SilverlightTcp(2),
    @SerializedName("3")
    Vp8Http(3),
    @SerializedName("4")
    Vp8Wss(4),
    @SerializedName("5")
    Vp8Tcp(5),
    @SerializedName("6")
    WebRtcTcp(6),
    @SerializedName("7")
    WebRtcTls(7),
    @SerializedName("8")
    WebRtcUdp(8);
    /**
     * The map is sized to the number of constants, so the static fill adds exactly one entry per
     * code without growing the map.
     */
    private static SparseArrayCompat<ClientMediaEngine> map = new SparseArrayCompat<ClientMediaEngine>(
            ClientMediaEngine.values().length);

    static {
        for (ClientMediaEngine v : ClientMediaEngine.values())
            map.put(v.getValue(), v);
    }

    private final int value;

    ClientMediaEngine(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * valueOf(6) returns WebRtcTcp. Any code outside 0 to 8 returns null.
     */
    public static ClientMediaEngine valueOf(int value) {
        return map.get(value);
    }
}
