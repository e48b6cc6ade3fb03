/*
 * Wraps error details in an exception whose message is taken from those details, and lets both the
 * exception and the details travel through Android Parcels; Details can also be read from JSON and
 * is Serializable.
 */
package com.melvadex.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

import java.io.Serializable

class SmileIDException(val details: Details) : Exception(details.message), Parcelable {
    @JsonClass(generateAdapter = true)
    data class Details(
        @Json(name = "code")
        val code: String?,
        /**
         * The error message, read from the "error" field.
         */
        @Json(name = "error")
        val message: String,
    ) : Parcelable, Serializable {
        override fun describeContents(): Int = 0

        /**
         * Writes code first and then message; createFromParcel must read them back in this same
         * order.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            with(dest) {
                writeString(code)
                writeString(message)
            }
        }

        companion object CREATOR : Parcelable.Creator<Details> {
            /**
             * A null message read back fails the !! assertion, because message is non-null in
             * Details.
             */
            override fun createFromParcel(parcel: Parcel) = Details(
                code = parcel.readString(),
                message = parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<Details>(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Only the details are parcelled, so the stack trace and cause are not carried;
     * createFromParcel rebuilds the exception from the details alone.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        details.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<SmileIDException> {
        override fun createFromParcel(parcel: Parcel): SmileIDException {
            // Reads the fields that Details.writeToParcel wrote, since this class writes nothing
            // of its own.
            return SmileIDException(Details.CREATOR.createFromParcel(parcel))
        }

        override fun newArray(size: Int): Array<SmileIDException?> {
            return arrayOfNulls(size)
        }
    }
}
