/*
 * Serves as one Parcelable.Creator for thirty kinds of objects, and the integer type fixed at
 * construction chooses which one. createFromParcel builds that object in one of two ways: through
 * a constructor that reads the parcel itself, or by reading fields here in a fixed order. newArray
 * allocates an array whose runtime element class follows the same numbering. Any type outside 0 to
 * 28 falls to the last branch in both methods, so both calls agree only when they see the same
 * type value.
 */
package unnamed

import android.os.Bundle
import android.os.IBinder
import android.os.IInterface
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.RatingCompat
import android.support.v4.os.ResultReceiver
import com.facebook.Profile
import com.facebook.share.internal.ShareFeedContent
import com.facebook.share.model.CameraEffectArguments
import com.facebook.share.model.CameraEffectTextures
import com.facebook.share.model.ShareCameraEffectContent
import com.facebook.share.model.ShareHashtag
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.model.ShareMediaContent
import com.facebook.share.model.ShareMessengerURLActionButton
import com.facebook.share.model.SharePhoto
import com.facebook.share.model.SharePhotoContent
import com.facebook.share.model.ShareStoryContent
import com.facebook.share.model.ShareVideo
import com.facebook.share.model.ShareVideoContent
import com.google.android.exoplayer2.metadata.id3.TextInformationFrame
import com.google.android.exoplayer2.metadata.mp4.SmtaMetadataEntry
import com.google.android.exoplayer2.metadata.scte35.SpliceInsertCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceNullCommand
import com.google.android.exoplayer2.metadata.scte35.SpliceScheduleCommand
import com.google.android.exoplayer2.offline.StreamKey
import com.google.android.exoplayer2.scheduler.Requirements
import com.google.android.material.datepicker.RangeDateSelector
import com.google.android.material.datepicker.SingleDateSelector

class ParcelCreator2(val type: Int): Parcelable.Creator<Any> {

    override fun createFromParcel(parcel: Parcel): Any {
        // Parcel reads consume values in call order from the current position, so each branch
        // reads a fixed sequence. The fallback branch needs a non-null first string and a non-null
        // string array, and throws a NullPointerException if either is null. Its second string may
        // be null.
        return when (type) {
            0 -> Profile(parcel)
            1 -> RangeDateSelector().apply {
                // S, T, U and V are all cleared first. Then S and T are read back as nullable Long
                // values in that order, and U and V stay null.
                S = null
                T = null
                U = null
                V = null
                S = parcel.readValue(Long::class.java.classLoader) as Long?
                T = parcel.readValue(Long::class.java.classLoader) as Long?
            }
            2 -> {
                // The int goes into a local before the float is read, which keeps the two reads in
                // order. For example, an int 5 followed by a float 3.5 gives RatingCompat(5,
                // 3.5f).
                val rating = parcel.readInt()
                RatingCompat(rating, parcel.readFloat())
            }
            // Both Requirements variants are rebuilt from a single int read from the parcel.
            3 -> Requirements(parcel.readInt())
            4 -> androidx.media3.exoplayer.scheduler.Requirements(parcel.readInt())
            5 -> {
                ResultReceiver().apply {
                    // A null binder leaves callback null, so R ends up null.
                    val binder: IBinder? = parcel.readStrongBinder()
                    ReceiverBinderSupport.initMarker
                    var callback: ReceiverInterface? = null
                    if (binder != null) {
                        // Use the local implementation when the binder lives in this process.
                        val local: IInterface? = binder.queryLocalInterface(ReceiverInterface.DESCRIPTOR)
                        // queryLocalInterface returns the in-process object only when this binder
                        // lives in the same process under ReceiverInterface.DESCRIPTOR. In every
                        // other case the binder is wrapped in a new ReceiverProxy whose remote is
                        // that binder.
                        callback = if (local is ReceiverInterface) {
                            local
                        } else {
                            ReceiverProxy().also { it.remote = binder }
                        }
                    }
                    R = callback
                }
            }
            // The constructor consumes its own part of the parcel first. X, the arguments and the
            // textures are then read after it, in that order.
            6 -> ShareCameraEffectContent(parcel).apply {
                X = parcel.readString()
                val argumentsBuilder = TaggedHolder(18)
                val arguments = parcel.readParcelable<CameraEffectArguments>(CameraEffectArguments::class.java.classLoader)
                // A null arguments parcelable copies nothing into the holder. Otherwise every
                // entry of the read object's R bundle is put into the holder's value before Y is
                // built.
                if (arguments != null) {
                    (argumentsBuilder.value as Bundle).putAll(arguments.R)
                }
                Y = CameraEffectArguments(argumentsBuilder)
                val texturesBuilder = TaggedPair(21)
                val textures = parcel.readParcelable<CameraEffectTextures>(CameraEffectTextures::class.java.classLoader)
                // Textures follow the same pattern: the read object's R bundle is copied into the
                // pair's second value before Z is built.
                if (textures != null) {
                    (texturesBuilder.second as Bundle).putAll(textures.R)
                }
                Z = CameraEffectTextures(texturesBuilder)
            }
            7 -> ShareFeedContent(parcel)
            8 -> ShareHashtag(parcel)
            9 -> ShareLinkContent(parcel)
            10 -> ShareMediaContent(parcel)
            11 -> ShareMessengerURLActionButton(parcel)
            12 -> SharePhoto(parcel)
            13 -> SharePhotoContent(parcel)
            14 -> ShareStoryContent(parcel)
            15 -> ShareVideo(parcel)
            16 -> ShareVideoContent(parcel)
            17 -> SingleDateSelector().apply {
                // R is read as a nullable Long, so a null value in the parcel leaves R null.
                R = parcel.readValue(Long::class.java.classLoader) as Long?
            }
            18 -> SmtaMetadataEntry(parcel)
            19 -> androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry(parcel)
            20 -> SpliceInsertCommand(parcel)
            21 -> androidx.media3.extractor.metadata.scte35.SpliceInsertCommand(parcel)
            // Both SpliceNullCommand branches read nothing from the parcel.
            22 -> SpliceNullCommand()
            23 -> androidx.media3.extractor.metadata.scte35.SpliceNullCommand()
            24 -> SpliceScheduleCommand(parcel)
            25 -> androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand(parcel)
            26 -> StreamKey(parcel)
            27 -> androidx.media3.common.StreamKey(parcel)
            28 -> TextInformationFrame(parcel)
            else -> androidx.media3.extractor.metadata.id3.TextInformationFrame(parcel.readString()!!, parcel.readString(), ImmutableLists.copyOf(parcel.createStringArray()!!))
        }
    }

    /**
     * The unchecked cast works because JVM arrays are covariant, and the returned array keeps its
     * specific element class. For example, newArray(3) with type 12 yields a SharePhoto array of
     * three nulls.
     */
    @Suppress("UNCHECKED_CAST")
    override fun newArray(size: Int): Array<Any?> {
        // Each branch uses the same numbering as createFromParcel, so the element class matches
        // the object built for that type.
        return when (type) {
            0 -> arrayOfNulls<Profile>(size)
            1 -> arrayOfNulls<RangeDateSelector>(size)
            2 -> arrayOfNulls<RatingCompat>(size)
            3 -> arrayOfNulls<Requirements>(size)
            4 -> arrayOfNulls<androidx.media3.exoplayer.scheduler.Requirements>(size)
            5 -> arrayOfNulls<ResultReceiver>(size)
            6 -> arrayOfNulls<ShareCameraEffectContent>(size)
            7 -> arrayOfNulls<ShareFeedContent>(size)
            8 -> arrayOfNulls<ShareHashtag>(size)
            9 -> arrayOfNulls<ShareLinkContent>(size)
            10 -> arrayOfNulls<ShareMediaContent>(size)
            11 -> arrayOfNulls<ShareMessengerURLActionButton>(size)
            12 -> arrayOfNulls<SharePhoto>(size)
            13 -> arrayOfNulls<SharePhotoContent>(size)
            14 -> arrayOfNulls<ShareStoryContent>(size)
            15 -> arrayOfNulls<ShareVideo>(size)
            16 -> arrayOfNulls<ShareVideoContent>(size)
            17 -> arrayOfNulls<SingleDateSelector>(size)
            18 -> arrayOfNulls<SmtaMetadataEntry>(size)
            19 -> arrayOfNulls<androidx.media3.extractor.metadata.mp4.SmtaMetadataEntry>(size)
            20 -> arrayOfNulls<SpliceInsertCommand>(size)
            21 -> arrayOfNulls<androidx.media3.extractor.metadata.scte35.SpliceInsertCommand>(size)
            22 -> arrayOfNulls<SpliceNullCommand>(size)
            23 -> arrayOfNulls<androidx.media3.extractor.metadata.scte35.SpliceNullCommand>(size)
            24 -> arrayOfNulls<SpliceScheduleCommand>(size)
            25 -> arrayOfNulls<androidx.media3.extractor.metadata.scte35.SpliceScheduleCommand>(size)
            26 -> arrayOfNulls<StreamKey>(size)
            27 -> arrayOfNulls<androidx.media3.common.StreamKey>(size)
            28 -> arrayOfNulls<TextInformationFrame>(size)
            else -> arrayOfNulls<androidx.media3.extractor.metadata.id3.TextInformationFrame>(size)
        } as Array<Any?>
    }

}
