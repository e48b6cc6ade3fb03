/*
 * Parcelable creator that rebuilds a placeholder key from one int; new arrays start with every
 * slot null.
 */
package androidx.paging.compose

import android.os.Parcel
import android.os.Parcelable

class b : Parcelable.Creator<PagingPlaceholderKey> {
    override fun createFromParcel(parcel: Parcel): PagingPlaceholderKey {
        return PagingPlaceholderKey(parcel.readInt())
    }

    override fun newArray(size: Int): Array<PagingPlaceholderKey?> {
        return arrayOfNulls(size)
    }
}
