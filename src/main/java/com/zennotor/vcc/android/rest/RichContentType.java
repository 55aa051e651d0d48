/*
 * Enumerates ten rich content kinds numbered 0 through 9, each SerializedName string equal to its
 * int. A static block fills an int lookup table sized to the constant count.
 */
package com.zennotor.vcc.android.rest;

import androidx.collection.SparseArrayCompat;

import com.gartenix.gson.annotations.SerializedName;

public enum RichContentType {

    @SerializedName("0")
    Unknown(0),

    @SerializedName("1")
    Image(1),

    @SerializedName("2")
    Video(2),

    @SerializedName("3")
    QuickReplies(3),

    @SerializedName("4")
    Buttons(4),

    @SerializedName("5")
    Carousel(5),

    @SerializedName("6")
    Postback(6),

    @SerializedName("7")
    QuickReply(7),

    @SerializedName("8")
    Url(8),

    @SerializedName("9")
    DeepLink(9);

    private final int value;

    RichContentType(int value) {

        this.value = value;
    }

    private static SparseArrayCompat<RichContentType> map = new SparseArrayCompat<RichContentType>(values().length);

    static {
        for (RichContentType item : values())
            map.put(item.getValue(), item);
    }

    /**
     * Returns null for any int outside 0 to 9. For example, valueOf(8) yields Url and valueOf(10)
     * yields null.
     */
    public static RichContentType valueOf(int value) {
        return map.get(value);
    }

    public int getValue() {

        return value;
    }

}
