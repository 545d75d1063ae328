/*
 * Parcelable creator that rebuilds ParcelImpl objects from a Parcel and allocates typed arrays for
 * them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.versionedparcelable.ParcelImpl;

public final class ParcelImplCreator implements Parcelable.Creator<ParcelImpl> {
    @Override
    public ParcelImpl createFromParcel(Parcel parcel) {
        return new ParcelImpl(parcel){};
    }

    @Override
    public ParcelImpl[] newArray(int size) {
        // Every slot starts null; the caller fills them.
        return new ParcelImpl[size];
    }
}
