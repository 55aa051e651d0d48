/*
 * Maps client platforms to integer codes, serialized as the matching digit strings. A
 * SparseArrayCompat built from values() turns a code back into a platform.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum ClientPlatform {
    @SerializedName("0")
    PcSilverlight(0),
    @SerializedName("1")
    MobileAndroid(1),
    @SerializedName("2")
    MobileIos(2),
    @SerializedName("3")
    PcHtml(3),
    @SerializedName("4")
    WindowsPhone(4),
    /**
     * The code sequence skips 5 here: PcSilverlight through WindowsPhone use 0 to 4, and this
     * constant starts again at 6.
     */
    @SerializedName("6")
    WebApi(6),
    @SerializedName("7")
    WhatsApp(7),
    @SerializedName("8")
    Livebank(8),
    @SerializedName("9")
    WebApiMobile(9);
    private static SparseArrayCompat<ClientPlatform> map = new SparseArrayCompat<ClientPlatform>(
            ClientPlatform.values().length);

    static {
        for (ClientPlatform v : ClientPlatform.values())
            map.put(v.getValue(), v);
    }

    private final int value;

    ClientPlatform(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Because no platform uses code 5, valueOf(5) returns null, while valueOf(6) returns WebApi.
     */
    public static ClientPlatform valueOf(int value) {
        return map.get(value);
    }
}
