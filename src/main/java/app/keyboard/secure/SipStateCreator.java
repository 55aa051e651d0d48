/*
 * Parcelable creator that rebuilds `KeyboardSettings` objects from a `Parcel` and allocates typed
 * arrays of them for parcel unmarshalling.
 */
package app.keyboard.secure;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvatix.mobile.settings.KeyboardSettings;

public final class SipStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new KeyboardSettings(parcel);
    }

    @Override
    public final Object[] newArray(int i) {
        return new KeyboardSettings[i];
    }
}
