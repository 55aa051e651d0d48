/*
 * Holds a nullable title and text for the service notification and carries them as a Parcelable,
 * written by writeToParcel and rebuilt through CREATOR and the Parcel constructor.
 */
package com.zennotor.vcc.android

import android.os.Parcel
import android.os.Parcelable

import strings.StringLookup

/**
 * Container for the title and text shown in the service notification.
 */
data class ServiceNotificationTexts internal constructor(val title: String?, val text: String?) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes title before text; the Parcel constructor reads in the same order, so changing the
     * order on one side swaps the fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
    }

    constructor(`in`: Parcel) : this(`in`.readString(), `in`.readString())

    override fun toString(): String {
        return StringLookup.lookup(5648) + title + StringLookup.lookup(5649) + text + ")"
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ServiceNotificationTexts> = object : Parcelable.Creator<ServiceNotificationTexts> {
            override fun createFromParcel(source: Parcel): ServiceNotificationTexts {
                return ServiceNotificationTexts(source)
            }

            override fun newArray(size: Int): Array<ServiceNotificationTexts?> {
                return arrayOfNulls(size)
            }

        }

    }
}
