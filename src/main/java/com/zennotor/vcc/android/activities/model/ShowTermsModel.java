/*
 * Holds the state of the terms screen and carries it between Android components as a Parcelable: a
 * list of SimpleTermModel entries, a rejection reason and a disabled flag. writeToParcel and the
 * protected Parcel constructor must handle the fields in the same order: a presence byte, then the
 * list, then the reason string, then the flag byte. CREATOR sends unparcelling to that
 * constructor.
 */
package com.zennotor.vcc.android.activities.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import strings.StringLookup;

public class ShowTermsModel implements Parcelable {

    private boolean IsTermsDisabled;
    private String ReasonOfRejection;
    /**
     * Starts as an empty list, but setTerms or unparcelling can leave it null, so readers must
     * allow for both.
     */
    private List<SimpleTermModel> terms = new ArrayList<>();

    public ShowTermsModel() {
    }

    public boolean getIsTermsDisabled() {
        return IsTermsDisabled;
    }

    public String getReasonOfRejection() {
        return ReasonOfRejection;
    }

    public List<SimpleTermModel> getTerms() {
        return terms;
    }

    public void setIsTermsDisabled(boolean isTermsDisabled) {
        IsTermsDisabled = isTermsDisabled;
    }

    public void setReasonOfRejection(String reasonOfRejection) {
        ReasonOfRejection = reasonOfRejection;
    }

    public void setTerms(List<SimpleTermModel> terms) {
        this.terms = terms;
    }

    @Override
    public String toString() {
        // Builds a debug string by joining looked-up text fragments with the field values; a null
        // list or reason prints as "null".
        return StringLookup.get(24629) + terms + StringLookup.get(24630) + ReasonOfRejection + StringLookup.get(24631) + IsTermsDisabled + StringLookup.get(24632);
    }

    public static final Creator<ShowTermsModel> CREATOR = new Creator<ShowTermsModel>() {
        @Override
        public ShowTermsModel createFromParcel(Parcel in) {
            return new ShowTermsModel(in);
        }

        @Override
        public ShowTermsModel[] newArray(int size) {
            return new ShowTermsModel[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The marker byte lets the constructor restore a null list as null rather than as an empty
        // one: 0x00 means no list follows, and 0x01 means writeList data comes next.
        if (terms == null) {
            dest.writeByte((byte) 0x00);
        } else {
            dest.writeByte((byte) 0x01);
            dest.writeList(terms);
        }
        dest.writeString(ReasonOfRejection);
        dest.writeByte((byte) (IsTermsDisabled ? 0x01 : 0x00));
    }

    protected ShowTermsModel(Parcel in) {
        // Reads must mirror writeToParcel exactly, because reading out of order would shift every
        // later value; readList uses the class loader given to it to rebuild the SimpleTermModel
        // elements.
        if (in.readByte() == 0x01) {
            terms = new ArrayList<SimpleTermModel>();
            in.readList(terms, ShowTermsModel.class.getClassLoader());
        } else {
            terms = null;
        }
        ReasonOfRejection = in.readString();
        // Any nonzero byte reads back as true, matching the 0x01 or 0x00 written above.
        IsTermsDisabled = in.readByte() != 0x00;
    }
}
