/*
 * Holds two optional string parts that are parsed from and printed to a single string joined by a
 * separator, and carried through a Parcel as two strings. fromString splits at the first separator
 * and turns a marker value into null, while toString prints a null part as a default text. equals
 * and hashCode compare both parts and allow either to be null.
 */
package cn.com.lorvatix.sdk.hke.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import cn.com.lorvatix.sdk.hke.util.Constants;

import strings2.StringDecoder;

public final class Token implements Parcelable {

    public String firstPart;
    public String secondPart;

    public static final Creator<Token> CREATOR = new Creator<Token>() {
        @Override
        public Token createFromParcel(Parcel in) {
            return new Token(in);
        }

        @Override
        public Token[] newArray(int size) {
            return new Token[size];
        }
    };

    public Token() {
    }

    @Keep
    public Token(String firstPart, String secondPart) {
        this.firstPart = firstPart;
        this.secondPart = secondPart;
    }

    /**
     * Reads in the order writeToParcel writes: first part, then second part.
     */
    public Token(Parcel in) {
        firstPart = in.readString();
        secondPart = in.readString();
    }

    @Keep
    public static Token fromString(final String token) {

        // Null input, or input without the separator, yields null rather than a Token.
        if (null == token) {
            return null;
        }

        // Only the first occurrence splits the input; any later occurrence stays inside the second
        // part.
        int keyIndex = token.indexOf(StringDecoder.get(1521));
        if (-1 == keyIndex) {
            return null;
        }

        String firstPart = token.substring(0, keyIndex);
        final String emptyValue = StringDecoder.get(1522);
        // A part equal to the marker string becomes null, on both sides of the separator.
        if (Constants.isEquals(emptyValue, firstPart)) {
            firstPart = null;
        }
        // Skips two characters past the match, so the separator is taken to be two characters
        // long; e.g. a match at index 5 gives a first part of characters 0..4 and a second part
        // starting at index 7.
        String secondPart = token.substring(keyIndex + 2);
        if (Constants.isEquals(emptyValue, secondPart)) {
            secondPart = null;
        }

        return new Token(firstPart, secondPart);
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (null == o || getClass() != o.getClass()) {
            return false;
        }

        final Token token = (Token) o;
        return Constants.isEquals(firstPart, token.firstPart) &&
                Constants.isEquals(secondPart, token.secondPart);
    }

    @Override
    public int hashCode() {
        // A null part contributes 0, so a Token with both parts null hashes to 31*0+0 = 0.
        int result = null != firstPart ? firstPart.hashCode() : 0;
        result = 31 * result + (null != secondPart ? secondPart.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        String firstPart = this.firstPart;
        String secondPart = this.secondPart;

        final String defaultValue = StringDecoder.get(1523);
        // Each null part is printed as the default text, with the separator between the two parts.
        return new StringBuilder(null != firstPart ? firstPart : defaultValue)
                .append(StringDecoder.get(1524))
                .append(null != secondPart ? secondPart : defaultValue)
                .toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstPart);
        dest.writeString(secondPart);
    }
}
