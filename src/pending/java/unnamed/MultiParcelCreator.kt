/*
 * A single Parcelable.Creator rebuilds one of thirty types, chosen by an integer kind fixed when
 * the creator is built. createFromParcel and newArray switch on the same kind, so one creator
 * returns instances and arrays of one type. Kinds 0 to 28 each name a class, and any other value,
 * negatives included, falls to DateValidatorPointForward. Some branches hand the parcel to the
 * type's own Parcel constructor. The others read fields inline in an order that must match the
 * writer exactly, because a Parcel carries no field tags.
 */
package unnamed

import android.content.Intent
import android.os.Parcel
import android.os.Parcelable
import androidx.activity.result.ActivityResult
import com.facebook.AccessToken
import com.facebook.AuthenticationToken
import com.facebook.AuthenticationTokenClaims
import com.facebook.AuthenticationTokenHeader
import com.facebook.share.model.AppGroupCreationContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.google.android.exoplayer2.container.CreationTime
import com.google.android.exoplayer2.metadata.dvbsi.AppInfoTable
import com.google.android.exoplayer2.metadata.id3.ApicFrame
import com.google.android.exoplayer2.metadata.id3.BinaryFrame
import com.google.android.exoplayer2.metadata.id3.ChapterFrame
import com.google.android.exoplayer2.metadata.id3.ChapterTocFrame
import com.google.android.exoplayer2.metadata.id3.CommentFrame
import com.google.android.material.badge.BadgeState
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.DateValidatorPointForward
import com.paystack.android.core.api.models.AccessCodeData
import com.paystack.android.core.api.models.ChannelOptions
import com.paystack.android.core.api.models.ChargeAuthorization
import com.paystack.android.core.api.models.ChargeResponse
import com.paystack.android.core.api.models.Customer
import com.paystack.android.core.api.models.MobileMoneyChannelOption
import com.paystack.android.ui.models.Charge
import java.util.Locale
import androidx.media3.extractor.metadata.dvbsi.AppInfoTable as DvbAppInfoTable
import androidx.media3.extractor.metadata.id3.ApicFrame as ID3ApicFrame
import androidx.media3.extractor.metadata.id3.BinaryFrame as ID3BinaryFrame
import androidx.media3.extractor.metadata.id3.ChapterFrame as ID3ChapterFrame
import androidx.media3.extractor.metadata.id3.ChapterTocFrame as ID3ChapterTocFrame
import androidx.media3.extractor.metadata.id3.CommentFrame as ID3CommentFrame

/**
 * An unknown kind is not rejected; it reads a single long as DateValidatorPointForward.
 */
class MultiParcelCreator(private val kind: Int) : Parcelable.Creator<Any?> {

    override fun createFromParcel(parcel: Parcel): Any? = when (this.kind) { 
            0 -> with (parcel) {
                // Reads a count n, then n enum names through valueOf. An unknown name throws
                // IllegalArgumentException, and a null in any !! string throws
                // NullPointerException.
                AccessCodeData(readString()!!, readString()!!, readLong(), (0 until readInt()).map { PaymentChannel.valueOf(parcel.readString()!!) }, readString()!!, PaystackEnvironment.valueOf(parcel.readString()!!),  readString()!!,  readString(),  readString(), readString(), ChannelOptions.CREATOR.createFromParcel(parcel))
            }
            1 -> with (parcel) {
                AccessToken(parcel)
            }
            2 -> with (parcel) {
                // The result code comes first, then an int flag; a flag of 0 means no Intent, and
                // nothing more is read.
                ActivityResult(readInt(), if (readInt() == 0) null else Intent.CREATOR.createFromParcel(parcel))
            }
            3 -> with (parcel) {
                ApicFrame(parcel)
            }
            4 -> with (parcel) {
                ID3ApicFrame(parcel)
            }
            5 -> with (parcel) {
                AppGroupCreationContent(parcel)
            }
            6 -> with (parcel) {
                // The local forces the string to be read before the int, even though the
                // constructor takes the int first.
                val value = readString()!!
                AppInfoTable(readInt(), value)
            }
            7 -> with (parcel) {
                // Same read order as kind 6.
                val value = readString()!!
                DvbAppInfoTable(readInt(), value)
            }
            8 -> with (parcel) {
                AuthenticationToken(parcel)
            }
            9 -> with (parcel) {
                AuthenticationTokenClaims(parcel)
            }
            10 -> with (parcel) {
                AuthenticationTokenHeader(parcel)
            }
            11 -> with (parcel) {
        // Z, b0, c0, d0 and j0 get starting values here, but later reads overwrite each one, so
        // the parcel values win.
        val set = BadgeState.State()
        set.Z = 255
        set.b0 = -2
        set.c0 = -2
        set.d0 = -2
        set.j0 = true
        set.R = readInt()
        // A serialized null stays null, while a serialized value of another type throws
        // ClassCastException.
        set.S = readSerializable() as Int?
        set.T = readSerializable() as Int?
        set.U = readSerializable() as Int?
        set.V = readSerializable() as Int?
        set.W = readSerializable() as Int?
        set.X = readSerializable() as Int?
        set.Y = readSerializable() as Int?
        set.Z = readInt()
        set.a0 = readString()
        set.b0 = readInt()
        set.c0 = readInt()
        set.d0 = readInt()
        set.f0 = parcel.readString()
        set.g0 = parcel.readString()
        set.h0 = parcel.readInt()
        // s0 is read before q0 and r0, and the writer must use that same order.
        set.i0 = parcel.readSerializable() as Int?
        set.k0 = parcel.readSerializable() as Int?
        set.l0 = parcel.readSerializable() as Int?
        set.m0 = parcel.readSerializable() as Int?
        set.n0 = parcel.readSerializable() as Int?
        set.o0 = parcel.readSerializable() as Int?
        set.p0 = parcel.readSerializable() as Int?
        set.s0 = parcel.readSerializable() as Int?
        set.q0 = parcel.readSerializable() as Int?
        set.r0 = parcel.readSerializable() as Int?
        set.j0 = parcel.readSerializable() as Boolean?
        set.e0 = parcel.readSerializable() as Locale?
        set.t0 = parcel.readSerializable() as Boolean?
        set

            }
            12 -> with (parcel) {
                BinaryFrame(parcel)
            }
            13 -> with (parcel) {
                ID3BinaryFrame(parcel)
            }
            14 -> with (parcel) {
                CameraEffectArguments(parcel)
            }
            15 -> with (parcel) {
                CameraEffectTextures(parcel)
            }
            16 -> with (parcel) {
        // Four string lists are read, then an optional list. A flag of 0 gives null, while a flag
        // of 1 with a count of 0 gives an empty list.
        ChannelOptions(
        createStringArrayList(),
        createStringArrayList(),
        createStringArrayList(),
        createStringArrayList(),
        if (readInt() == 0) null else mutableListOf<MobileMoneyChannelOption>().apply {
            repeat(readInt()) {
                add(MobileMoneyChannelOption.CREATOR.createFromParcel(parcel))
            }
        },
        )

            }
            17 -> with (parcel) {
                ChapterFrame(parcel)
            }
            18 -> with (parcel) {
                ID3ChapterFrame(parcel)
            }
            19 -> with (parcel) {
                ChapterTocFrame(parcel)
            }
            20 -> with (parcel) {
                ID3ChapterTocFrame(parcel)
            }
            21 -> with (parcel) {
                // The enum name must be present; the long and six nullable strings follow.
                Charge(TransactionResult.valueOf(parcel.readString()!!), parcel.readLong(), parcel.readString(),
        parcel.readString(), parcel.readString(), parcel.readString(),
        parcel.readString(), parcel.readString())
            }
            22 -> with (parcel) {
                // The nullable boolean takes two ints: (1, 0) gives false, (1, 5) gives true, and
                // a leading 0 gives null without reading the second int.
                ChargeAuthorization(readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), readString(), if (readInt() == 0) null else readInt() != 0, readString() )
            }
            23 -> with (parcel) {
                // Each optional field is preceded by an int presence flag, and a flag of 0 skips
                // the payload entirely.
                ChargeResponse(TransactionResult.valueOf(parcel.readString()!!),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        PaymentChannel.valueOf(parcel.readString()!!),
        PaystackEnvironment.valueOf(parcel.readString()!!),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else LinkedHashMap<String, String>().apply {
        // Keys and values must be non-null. A repeated key overwrites the earlier value but keeps
        // its first insertion position.
        repeat(parcel.readInt()) {
        put(parcel.readString()!!, parcel.readString()!!)
        }
        },
        if (parcel.readInt() == 0) null else Customer.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else ChargeAuthorization.CREATOR.createFromParcel(parcel)
        )

            }
            24 -> with (parcel) {
                CommentFrame(parcel)
            }
            25 -> with (parcel) {
                ID3CommentFrame(parcel)
            }
            26 -> with (parcel) {
                CreationTime(parcel)
            }
            27 -> with (parcel) {
                // Seven strings are read in order, and any of them may be null.
                Customer(parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString())

            }
            28 -> with (parcel) {
                // Reads a single long.
                DateValidatorPointBackward(readLong())
            }
            else -> with (parcel) {
                DateValidatorPointForward(readLong())
            }
        }

    /**
     * Returns a null-filled array typed to the same kind, and a size of 0 gives an empty array.
     */
    override fun newArray(size: Int): Array<out Any?> = when (this.kind) { 
            0 -> arrayOfNulls<AccessCodeData>(size)
            1 -> arrayOfNulls<AccessToken>(size)
            2 -> arrayOfNulls<ActivityResult>(size)
            3 -> arrayOfNulls<ApicFrame>(size)
            4 -> arrayOfNulls<ID3ApicFrame>(size)
            5 -> arrayOfNulls<AppGroupCreationContent>(size)
            6 -> arrayOfNulls<AppInfoTable>(size)
            7 -> arrayOfNulls<DvbAppInfoTable>(size)
            8 -> arrayOfNulls<AuthenticationToken>(size)
            9 -> arrayOfNulls<AuthenticationTokenClaims>(size)
            10 -> arrayOfNulls<AuthenticationTokenHeader>(size)
            11 -> arrayOfNulls<BadgeState.State>(size)
            12 -> arrayOfNulls<BinaryFrame>(size)
            13 -> arrayOfNulls<ID3BinaryFrame>(size)
            14 -> arrayOfNulls<CameraEffectArguments>(size)
            15 -> arrayOfNulls<CameraEffectTextures>(size)
            16 -> arrayOfNulls<ChannelOptions>(size)
            17 -> arrayOfNulls<ChapterFrame>(size)
            18 -> arrayOfNulls<ID3ChapterFrame>(size)
            19 -> arrayOfNulls<ChapterTocFrame>(size)
            20 -> arrayOfNulls<ID3ChapterTocFrame>(size)
            21 -> arrayOfNulls<Charge>(size)
            22 -> arrayOfNulls<ChargeAuthorization>(size)
            23 -> arrayOfNulls<ChargeResponse>(size)
            24 -> arrayOfNulls<CommentFrame>(size)
            25 -> arrayOfNulls<ID3CommentFrame>(size)
            26 -> arrayOfNulls<CreationTime>(size)
            27 -> arrayOfNulls<Customer>(size)
            28 -> arrayOfNulls<DateValidatorPointBackward>(size)
            else -> arrayOfNulls<DateValidatorPointForward>(size)
        }
}
