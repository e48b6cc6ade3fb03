/*
 * Carries one chat message and flattens it into a Parcel, including when it is nested inside a
 * ChatResponseDto parcel. Its fields are written and read back in one fixed order.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging

import android.os.Parcel
import android.os.Parcelable

data class Message(
    val _id: String?,
    val chat: String?,
    val created: String?,
    val from: String?,
    val status: String?,
    val text: String?,
    val timeStamp: Long?,
    val to: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(chat)
        parcel.writeString(created)
        parcel.writeString(from)
        parcel.writeString(status)
        parcel.writeString(text)
        // A string carries its own null marker but a Long does not, so a 0/1 flag precedes the
        // timestamp.
        if (timeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeStamp)
        }
        parcel.writeString(to)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Message> {
        override fun createFromParcel(parcel: Parcel): Message {
            // Reads exactly the fields that were written, in order, so a nested read leaves the
            // Parcel positioned at the next outer field.
            return Message(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                },
                parcel.readString()
            )
        }

        /**
         * Returns a sized array for Parcelable array creation, and every slot starts null.
         */
        override fun newArray(size: Int): Array<Message?> {
            return arrayOfNulls(size)
        }
    }
}
