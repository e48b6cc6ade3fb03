// Stand-in for the Paystack Android SDK's mobile money provider option (com.paystack.android:paystack-core,
// not served here), with only what the app's M-Pesa form, its serializer and its parcel reader use:
// the provider's key and name, whether it is new, and the pattern its phone numbers follow.
package com.paystack.android.core.api.models

import android.os.Parcel
import android.os.Parcelable

/** A mobile money provider the customer may pay through (key, display value, isNew, phone number pattern). */
data class MobileMoneyChannelOption(
    val key: String,
    val value: String,
    val isNew: Boolean,
    val phoneNumberRegex: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(key)
        dest.writeString(value)
        dest.writeInt(if (isNew) 1 else 0)
        dest.writeString(phoneNumberRegex)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MobileMoneyChannelOption> = object : Parcelable.Creator<MobileMoneyChannelOption> {
            override fun createFromParcel(source: Parcel) =
                MobileMoneyChannelOption(source.readString()!!, source.readString()!!, source.readInt() != 0, source.readString()!!)
            override fun newArray(size: Int) = arrayOfNulls<MobileMoneyChannelOption>(size)
        }
    }
}
