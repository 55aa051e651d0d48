/*
 * Enumerates the reasons an interaction can close, each tied to a fixed integer, and turns an
 * integer back into its reason. A static SparseArrayCompat, filled once when the class loads, maps
 * each value to its constant, so valueOf(int) is a keyed lookup rather than a scan over values().
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum InteractionClosingReason {

    /**
     * Each annotation's name is the decimal text of the constant's value, for example "4" with
     * Timeout(4); keep the two in step when adding a reason.
     */
    @SerializedName("0")
    ClientForced(0),

    @SerializedName("1")
    ClientInactivity(1),

    @SerializedName("2")
    Consultant(2),

    @SerializedName("3")
    Technical(3),

    @SerializedName("4")
    Timeout(4),

    @SerializedName("5")
    InitializationFailed(5),

    @SerializedName("6")
    SourceInteractionDisconnected(6),

    @SerializedName("7")
    ConsultantInactivity(7),

    @SerializedName("8")
    VideoInactivity(8),

    @SerializedName("9")
    SessionManagementTimeout(9),

    @SerializedName("10")
    SecondInteraction(10),

    @SerializedName("11")
    SessionExpiration(11),

    @SerializedName("12")
    SwitchToSecureBankChannel(12),

    @SerializedName("13")
    AgentAbandoned(13),

    @SerializedName("14")
    ServerShutdown(14),

    @SerializedName("15")
    RedirectionTargetNotSet(15),

    @SerializedName("16")
    PhoneAgent(16),

    @SerializedName("17")
    ExternalRouting(17),

    @SerializedName("18")
    Technical_ClientConnectionIssues(18),

    @SerializedName("19")
    Technical_TransferFailed(19),

    @SerializedName("20")
    Technical_AgentConnectionIssues(20),

    @SerializedName("21")
    Technical_ClientApplicationShutDownInBackground(21),

    @SerializedName("22")
    Timeout_ContinuousChat(22),

    @SerializedName("23")
    NewEngagementTabSwitch(23);

    private final int value;

    // Lookup of reasons by their numeric value
    private static SparseArrayCompat<InteractionClosingReason> map = new SparseArrayCompat<>(InteractionClosingReason.values().length);

    private InteractionClosingReason(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String) with an int key, for example 4 gives Timeout;
     * SparseArrayCompat.get returns null for a code with no constant, such as 24 or -1, so callers
     * must handle null.
     */
    public static InteractionClosingReason valueOf(int reasonCode) {
        return map.get(reasonCode);
    }

    static {
        // Filling happens in a static block after the map's initializer because enum constants are
        // built before static fields are set, so the constructor cannot reach the map; values 0 to
        // 23 are distinct, so no entry overwrites another.
        for (InteractionClosingReason reason : InteractionClosingReason.values()) {
            map.put(reason.getValue(), reason);
        }
    }
}
