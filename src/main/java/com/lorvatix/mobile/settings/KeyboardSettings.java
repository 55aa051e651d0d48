/*
 * Holds the options for one keyboard as public mutable fields and carries them through an Android
 * Parcel. writeToParcel writes a fixed sequence of values and the Parcel constructor reads the
 * same sequence back, so the two must stay in lockstep. A field added, removed or reordered in one
 * must change the same way in the other, or every later value is read from the wrong position.
 * Enums travel as ordinals with -1 for null, and booleans travel as single bytes.
 */
package com.lorvatix.mobile.settings;

import app.keyboard.secure.SipStateCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvatix.mobile.sipkeyboard.DisorderType;
import com.lorvatix.mobile.sipkeyboard.DisplayMode;
import com.lorvatix.mobile.sipkeyboard.SIPKeyboardType;

import java.util.Collections;
import java.util.List;

/**
 * 键盘设置属性
 *
 */
public final class KeyboardSettings implements Parcelable {

    /**
     * Android reads this static field to rebuild instances from a parcel; how they are rebuilt is
     * defined by SipStateCreator.
     */
    public static final Creator<KeyboardSettings> CREATOR = new SipStateCreator();
    public boolean enabled = true;
    public int keyboardStyle = 2;
    public int inputType = 0;
    public String hint = null;
    public String label = null;
    public int minLength = 0;
    public int maxLength = 100;
    public int scale = 1;
    public int offset = 0;
    public boolean showPreview = false;
    public boolean vibrateOnPress = false;
    public boolean hideKeys = false;
    public boolean randomize = false;
    public DisorderType disorderType = DisorderType.NONE;
    public boolean allowSpace = false;
    public SIPKeyboardType keyboardType = SIPKeyboardType.QWERT_KEYBOARD;
    public String title;
    public String subtitle;
    public int[] keyXs;
    public int[] keyYs;
    public int[] keyWidths;
    public int[] keyHeights;
    public int[] rowOffsets;
    public int[] columnIndexes;
    public int[] xPositions;
    public DisplayMode displayMode = DisplayMode.LIGHT;
    /**
     * Starts as the shared immutable empty list. After unparceling it holds the ArrayList from
     * createStringArrayList, or null if null was written.
     */
    public List extraItems = Collections.EMPTY_LIST;
    /**
     * Boxed so that null is a distinct state; writeValue and readValue carry that null through the
     * parcel.
     */
    public Boolean secure = Boolean.TRUE;
    public int timeout = 0;
    public boolean visible = true;
    public String doneText, backText;
    public int[] doneColors, backColors;
    public int outputMode, cipherType;

    public KeyboardSettings() {
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them. Parcel data has no field names,
     * so position alone identifies each value.
     */
    public KeyboardSettings(Parcel parcel) {
        this.enabled = parcel.readByte() != 0;
        this.keyboardStyle = parcel.readInt();
        this.inputType = parcel.readInt();
        this.hint = parcel.readString();
        this.label = parcel.readString();
        this.minLength = parcel.readInt();
        this.maxLength = parcel.readInt();
        this.scale = parcel.readInt();
        this.offset = parcel.readInt();
        this.showPreview = parcel.readByte() != 0;
        this.vibrateOnPress = parcel.readByte() != 0;
        this.hideKeys = parcel.readByte() != 0;
        this.randomize = parcel.readByte() != 0;
        int disorderOrdinal = parcel.readInt();
        // -1 marks a null enum, and any other value indexes values(). Reordering or inserting
        // DisorderType constants therefore changes what stored ordinals mean, and an out-of-range
        // ordinal throws ArrayIndexOutOfBoundsException.
        this.disorderType = disorderOrdinal == -1 ? null : DisorderType.values()[disorderOrdinal];
        this.allowSpace = parcel.readByte() != 0;
        int keyboardTypeOrdinal = parcel.readInt();
        this.keyboardType = keyboardTypeOrdinal == -1
                ? null
                : SIPKeyboardType.values()[keyboardTypeOrdinal];
        this.title = parcel.readString();
        this.subtitle = parcel.readString();
        // createIntArray returns null when writeIntArray was given null, so each of these arrays
        // may be null after reading.
        this.keyXs = parcel.createIntArray();
        this.keyYs = parcel.createIntArray();
        this.keyWidths = parcel.createIntArray();
        this.keyHeights = parcel.createIntArray();
        this.rowOffsets = parcel.createIntArray();
        this.columnIndexes = parcel.createIntArray();
        this.xPositions = parcel.createIntArray();
        int displayModeOrdinal = parcel.readInt();
        this.displayMode = displayModeOrdinal == -1 ? null : DisplayMode.values()[displayModeOrdinal];
        this.extraItems = parcel.createStringArrayList();
        // The cast depends on writeValue having stored a Boolean or null at this position.
        this.secure = (Boolean) parcel.readValue(Boolean.class.getClassLoader());
        this.timeout = parcel.readInt();
    }

    public final DisplayMode getDisplayMode() {
        return displayMode;
    }

    public final SIPKeyboardType getKeyboardType() {
        return keyboardType;
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    @Override
    public final int describeContents() {
        return 0;
    }

    /**
     * Encodes booleans as byte 1 or 0 and enums as their ordinal or -1, mirroring the Parcel
     * constructor step for step.
     */
    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeByte(this.enabled ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.keyboardStyle);
        parcel.writeInt(this.inputType);
        parcel.writeString(this.hint);
        parcel.writeString(this.label);
        parcel.writeInt(this.minLength);
        parcel.writeInt(this.maxLength);
        parcel.writeInt(this.scale);
        parcel.writeInt(this.offset);
        parcel.writeByte(this.showPreview ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.vibrateOnPress ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.hideKeys ? (byte) 1 : (byte) 0);
        parcel.writeByte(this.randomize ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.disorderType == null ? -1 : this.disorderType.ordinal());
        parcel.writeByte(this.allowSpace ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.keyboardType == null ? -1 : this.keyboardType.ordinal());
        parcel.writeString(this.title);
        parcel.writeString(this.subtitle);
        parcel.writeIntArray(this.keyXs);
        parcel.writeIntArray(this.keyYs);
        parcel.writeIntArray(this.keyWidths);
        parcel.writeIntArray(this.keyHeights);
        parcel.writeIntArray(this.rowOffsets);
        parcel.writeIntArray(this.columnIndexes);
        parcel.writeIntArray(this.xPositions);
        parcel.writeInt(this.displayMode == null ? -1 : this.displayMode.ordinal());
        parcel.writeStringList(this.extraItems);
        parcel.writeValue(this.secure);
        parcel.writeInt(this.timeout);
    }
}
