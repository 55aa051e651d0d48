/*
 * Tags browser kinds with ints 0 to 7, serialized as those numbers' strings. A table filled at
 * class load lets callers map an int back to a constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum WebBrowser {
    @SerializedName("0") Unknown(0),
    @SerializedName("1") Chrome(1),
    @SerializedName("2") Firefox(2),
    @SerializedName("3") Opera(3),
    @SerializedName("4") Safari(4),
    @SerializedName("5") Edge(5),
    @SerializedName("6") IE(6),
    @SerializedName("7") WeChat(7);

    private final int value;

    WebBrowser(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    private static SparseArrayCompat<WebBrowser> map = new SparseArrayCompat<>(WebBrowser.values().length);

    static {
        for (WebBrowser type : WebBrowser.values()) {
            map.put(type.getValue(), type);
        }
    }

    /**
     * Unknown is returned only for 0; any int not listed, such as 8, gives null, so callers
     * needing a default must handle null themselves.
     */
    public static WebBrowser valueOf(int value) {
        return map.get(value);
    }
}
