/*
 * Lists the states a tunneling server can report, each tied to a number. The SerializedName
 * annotation writes each constant as that number in string form. A static table maps the number
 * back to its constant.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum HttpTunnelingServerAvailability {
    @SerializedName("0") Available(0),
    @SerializedName("1") TurnedOff(1),
    @SerializedName("2") LimitExceeded(2),
    @SerializedName("3") InteractionTypeForbidden(3);

    /**
     * Sized to the four constants and filled by the static block after they exist.
     */
    private static SparseArrayCompat < HttpTunnelingServerAvailability > map = new SparseArrayCompat < HttpTunnelingServerAvailability > (values().length);
    static {
        for (HttpTunnelingServerAvailability type : HttpTunnelingServerAvailability.values()) {
            HttpTunnelingServerAvailability.map.put(type.getValue(), type);
        }
    }

    private final int value;

    HttpTunnelingServerAvailability(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Table lookup, so valueOf(2) gives LimitExceeded and valueOf(4) gives null, since no constant
     * has 4.
     */
    public static HttpTunnelingServerAvailability valueOf(int httpTunnelingServerAvailability) {
        return HttpTunnelingServerAvailability.map.get(httpTunnelingServerAvailability);
    }
}
