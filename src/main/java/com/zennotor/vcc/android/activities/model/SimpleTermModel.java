/*
 * Represents one term for display and acceptance: its position, its text, whether it is mandatory,
 * whether it was accepted, and a selected flag. It travels as a Parcelable through CREATOR.
 * writeToParcel and the protected Parcel constructor use one fixed field order and store each
 * boolean as a single byte.
 */
package com.zennotor.vcc.android.activities.model;

import android.os.Parcel;
import android.os.Parcelable;

import strings.StringLookup;

public class SimpleTermModel implements Parcelable {
    private int Index;
    private boolean IsAccepted;
    private boolean IsObligatory;
    private String Term;
    /**
     * Parcelled along with the other fields, so a selection made before the model is passed
     * survives in the unparcelled copy.
     */
    private boolean selected;

    public SimpleTermModel() {
    }

    public int getIndex() {
        return Index;
    }

    public boolean getIsAccepted() {
        return IsAccepted;
    }

    public boolean getIsObligatory() {
        return IsObligatory;
    }

    public String getTerm() {
        return Term;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setIndex(int index) {
        Index = index;
    }

    public void setIsAccepted(boolean isAccepted) {
        IsAccepted = isAccepted;
    }

    public void setIsObligatory(boolean isObligatory) {
        IsObligatory = isObligatory;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public void setTerm(String term) {
        Term = term;
    }

    @Override
    public String toString() {
        // Debug output that joins looked-up labels with the field values; a literal quote follows
        // Term and a closing brace ends the string.
        return StringLookup.get(11406) + Term + "'" + StringLookup.get(11407) + IsObligatory + StringLookup.get(11408) + IsAccepted + StringLookup.get(11409) + Index + StringLookup.get(11410) + selected + "}";
    }

    public static final Creator<SimpleTermModel> CREATOR = new Creator<SimpleTermModel>() {
        @Override
        public SimpleTermModel createFromParcel(Parcel in) {
            return new SimpleTermModel(in);
        }

        @Override
        public SimpleTermModel[] newArray(int size) {
            return new SimpleTermModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order Term, IsObligatory, IsAccepted, Index, selected; the Parcel
        // constructor reads in that same order, so a new field must go in the same position on
        // both sides.
        dest.writeString(Term);
        // A boolean becomes 0x01 or 0x00, one byte each.
        dest.writeByte((byte) (IsObligatory ? 0x01 : 0x00));
        dest.writeByte((byte) (IsAccepted ? 0x01 : 0x00));
        dest.writeInt(Index);
        dest.writeByte((byte) (selected ? 0x01 : 0x00));
    }

    protected SimpleTermModel(Parcel in) {
        Term = in.readString();
        // Any nonzero byte reads back as true.
        IsObligatory = in.readByte() != 0x00;
        IsAccepted = in.readByte() != 0x00;
        Index = in.readInt();
        selected = in.readByte() != 0x00;
    }
}
