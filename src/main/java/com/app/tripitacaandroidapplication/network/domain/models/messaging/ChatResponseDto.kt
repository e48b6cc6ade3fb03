/*
 * Holds one chat entry between two users with its latest message, supports case-insensitive search
 * over names and message text, and flattens itself into a Parcel. writeToParcel and
 * createFromParcel must handle the fields in the same order, because a Parcel stores no field
 * names. Nullable primitives and the nested Message are each preceded by a 0/1 presence flag.
 */
package com.app.tripitacaandroidapplication.network.domain.models.messaging

import android.os.Parcel
import android.os.Parcelable

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

data class ChatResponseDto(
    val _id: String,
    val created: String?,
    val from: UserDetails?,
    val message: Message?,
    val to: UserDetails?,
    val unread: Int?,
    val timeStamp: Long?
): Parcelable {
    fun matchesSearchQuery(query: String): Boolean {
        // Each name appears three ways: joined, space-separated and as initials. For Ana Lee the
        // targets are AnaLee, Ana Lee and A L, so the query "a l" matches.
        val targets = listOf(
            from?.firstName.plus(from?.lastName),
            from?.firstName.plus(" ").plus(from?.lastName),
            "${from?.firstName?.firstOrNull()} ${from?.lastName?.firstOrNull()}",
            to?.firstName.plus(to?.lastName),
            to?.firstName.plus(" ").plus(to?.lastName),
            "${to?.firstName?.firstOrNull()} ${to?.lastName?.firstOrNull()}",
            message?.text.toString()
        )
        return targets.any { it.contains(query, ignoreCase = true) } || targets.contains(query)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(_id)
        parcel.writeString(created)
        parcel.writeSerializable(from)
        // The 0/1 flag tells the reader whether Message fields follow, and the message writes
        // itself inline into this same Parcel.
        if (message == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            message.writeToParcel(parcel, flags)
        }
        parcel.writeSerializable(to)
        if (unread == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(unread)
        }
        if (timeStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeStamp)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the companion named CREATOR to rebuild instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<ChatResponseDto> {
        override fun createFromParcel(parcel: Parcel): ChatResponseDto {
            return ChatResponseDto(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as UserDetails?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Message.createFromParcel(parcel)
                },
                parcel.readSerializable() as UserDetails?,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readInt()
                },
                if (parcel.readInt() == 0) {
                    null
                } else {
                    parcel.readLong()
                }
            )
        }

        override fun newArray(size: Int): Array<ChatResponseDto?> {
            return arrayOfNulls(size)
        }
    }
}
