/*
 * Rebuilds many library Parcelable types from a Parcel through one Parcelable.Creator whose
 * creatorIndex selects the type. createFromParcel and newArray share the same index table, so one
 * instance always answers for one type in both calls. Any index outside 0..28 maps to MlltFrame.
 * Most branches hand the Parcel to the type's own Parcel constructor. A few branches read the
 * fields themselves, and their reads must follow the exact order in which the type writes them.
 * Index 22 reads through the framework MediaDescription and copies the result into the compat
 * form.
 */
package unnamed

import android.content.Intent
import android.content.IntentSender
import android.graphics.Bitmap
import android.media.MediaDescription
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.MediaBrowserCompat.MediaItem
import android.support.v4.media.MediaDescriptionCompat
import android.support.v4.media.MediaMetadataCompat
import android.support.v4.media.session.MediaSessionCompat.QueueItem
import android.support.v4.media.session.MediaSessionCompat.Token

import androidx.activity.result.IntentSenderRequest

import coil.memory.MemoryCache.Key

import com.facebook.FacebookRequestError
import com.facebook.GraphRequest.ParcelableResourceWithMimeType
import com.facebook.share.model.GameRequestContent
import com.google.android.exoplayer2.drm.DrmInitData
import com.google.android.exoplayer2.metadata.Metadata
import com.google.android.exoplayer2.metadata.emsg.EventMessage
import com.google.android.exoplayer2.metadata.icy.IcyHeaders
import com.google.android.exoplayer2.metadata.icy.IcyInfo
import com.google.android.exoplayer2.metadata.id3.GeobFrame
import com.google.android.exoplayer2.metadata.id3.InternalFrame
import com.google.android.exoplayer2.metadata.id3.MlltFrame
import com.google.android.exoplayer2.metadata.mp4.MdtaMetadataEntry
import com.google.android.exoplayer2.offline.DownloadRequest
import com.google.android.exoplayer2.source.hls.HlsTrackMetadataEntry

import java.util.LinkedHashMap

/**
 * creatorIndex is fixed at construction. Each branch consumes the Parcel in its own type's layout,
 * so reading with the wrong index misreads the data.
 */
class MultiParcelableCreator(val creatorIndex: Int) : Parcelable.Creator<Any?> {
    override fun createFromParcel(source: Parcel): Any? {
        when (creatorIndex) {
            0 -> {
                return DownloadRequest(source)
            }

            1 -> {
                return androidx.media3.exoplayer.offline.DownloadRequest(source)
            }

            2 -> {
                return DrmInitData(source)
            }

            3 -> {
                return androidx.media3.common.DrmInitData(source)
            }

            4 -> {
                return EventMessage(source)
            }

            5 -> {
                return androidx.media3.extractor.metadata.emsg.EventMessage(source)
            }

            6 -> {
                // Reads three ints and then four strings, in that order. The last three arguments
                // are not read from the Parcel but fixed to null, null and false.
                return FacebookRequestError(
                    source.readInt(),
                    source.readInt(),
                    source.readInt(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    source.readString(),
                    null,
                    null,
                    false
                )
            }

            7 -> {
                return GameRequestContent(source)
            }

            8 -> {
                return GeobFrame(source)
            }

            9 -> {
                return androidx.media3.extractor.metadata.id3.GeobFrame(source)
            }

            10 -> {
                return ParcelableResourceWithMimeType<Parcelable>(source)
            }

            11 -> {
                return HlsTrackMetadataEntry(source)
            }

            12 -> {
                return IcyHeaders(source)
            }

            13 -> {
                return androidx.media3.extractor.metadata.icy.IcyHeaders(source)
            }

            14 -> {
                return IcyInfo(source)
            }

            15 -> {
                return androidx.media3.extractor.metadata.icy.IcyInfo(source)
            }

            16 -> {
                // Reads, in order: the IntentSender, then the optional fill-in Intent, then two
                // ints for the flag mask and flag values. A null sender throws at !!.
                val sender = source.readParcelable<IntentSender>(IntentSender::class.java.classLoader)!!
                val intent = source.readParcelable<Intent>(Intent::class.java.classLoader)
                return IntentSenderRequest(sender, intent, source.readInt(), source.readInt())
            }

            17 -> {
                return InternalFrame(source)
            }

            18 -> {
                return androidx.media3.extractor.metadata.id3.InternalFrame(source)
            }

            19 -> {
                return MdtaMetadataEntry(source)
            }

            20 -> {
                return androidx.media3.container.MdtaMetadataEntry(source)
            }

            21 -> {
                return MediaItem(source)
            }

            22 -> {
                // The framework creator reads the Parcel, and its result is then copied field by
                // field into a MediaDescriptionCompat.
                val frameworkItem: Any? = MediaDescription.CREATOR.createFromParcel(source)
                var compat: MediaDescriptionCompat? = null
                // If the framework creator gives null, this branch returns null too.
                if (frameworkItem != null) {
                    val description = frameworkItem as MediaDescription
                    val mediaId = MediaDescriptionAccess.getMediaId(description)
                    val title = MediaDescriptionAccess.getTitle(description)
                    val subtitle = MediaDescriptionAccess.getSubtitle(description)
                    val text = MediaDescriptionAccess.getDescription(description)
                    val iconBitmap: Bitmap? = MediaDescriptionAccess.getIconBitmap(description)
                    val iconUri: Uri? = MediaDescriptionAccess.getIconUri(description)
                    var extras: Bundle? = MediaDescriptionAccess.getExtras(description)
                    if (extras != null) {
                        // The extras pass through MediaSessionHelper.unparcelBundle before any key
                        // is read from them.
                        extras = MediaSessionHelper.unparcelBundle(extras)
                    }
                    val mediaUri: Uri? = if (extras != null) {
                        extras.getParcelable<Uri>("android.support.v4.media.description.MEDIA_URI")
                    } else {
                        null
                    }
                    // The media URI travels inside the extras; strip it out again
                    if (mediaUri != null) {
                        val presentExtras = extras!!
                        // If the bundle holds only the null-bundle flag and the media URI, nothing
                        // else is left, so extras becomes null. Otherwise only those two keys are
                        // removed. For example, a bundle of size 3 keeps its one remaining key.
                        if (presentExtras.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                            && presentExtras.size() == 2
                        ) {
                            extras = null
                        } else {
                            presentExtras.remove("android.support.v4.media.description.MEDIA_URI")
                            presentExtras.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG")
                        }
                    }
                    // When the extras carried no URI, the URI is read from the framework
                    // description itself.
                    val resolvedMediaUri = mediaUri ?: MediaDescriptionUriAccess.getMediaUri(description)
                    compat = MediaDescriptionCompat(
                        mediaId, title, subtitle, text, iconBitmap, iconUri, extras,
                        resolvedMediaUri
                    )
                    compat.mDescriptionFwk = description
                }
                return compat
            }

            23 -> {
                return MediaMetadataCompat(source)
            }

            24 -> {
                return QueueItem(source)
            }

            25 -> {
                // The token wraps whatever Parcelable comes next. A null class loader makes
                // readParcelable use the default loader.
                return Token(source.readParcelable<Parcelable>(null))
            }

            26 -> {
                // The layout is the key string, then a count, then that many key/value string
                // pairs. The LinkedHashMap keeps them in read order, and a repeated key keeps its
                // last value. A count of 0 gives an empty map, and a negative count throws from
                // the LinkedHashMap constructor. A null string throws at !!.
                val cacheKey = source.readString()!!
                val count = source.readInt()
                val parameters = LinkedHashMap<String, String>(count)
                repeat(count) {
                    parameters[source.readString()!!] = source.readString()!!
                }
                return Key(cacheKey, parameters)
            }

            27 -> {
                return Metadata(source)
            }

            28 -> {
                return androidx.media3.common.Metadata(source)
            }

            else -> {
                // Every index other than 0..28, negatives included, ends up here.
                return MlltFrame(source)
            }
        }
    }


    /**
     * Each branch returns a null-filled array of the type that createFromParcel builds for the
     * same index. A size of 0 gives an empty array, and a negative size throws
     * NegativeArraySizeException.
     */
    override fun newArray(size: Int): Array<out Any?> {
        when (creatorIndex) {
            0 -> {
                return arrayOfNulls<DownloadRequest>(size)
            }

            1 -> {
                return arrayOfNulls<androidx.media3.exoplayer.offline.DownloadRequest>(size)
            }

            2 -> {
                return arrayOfNulls<DrmInitData>(size)
            }

            3 -> {
                return arrayOfNulls<androidx.media3.common.DrmInitData>(size)
            }

            4 -> {
                return arrayOfNulls<EventMessage>(size)
            }

            5 -> {
                return arrayOfNulls<androidx.media3.extractor.metadata.emsg.EventMessage>(size)
            }

            6 -> {
                return arrayOfNulls<FacebookRequestError>(size)
            }

            7 -> {
                return arrayOfNulls<GameRequestContent>(size)
            }

            8 -> {
                return arrayOfNulls<GeobFrame>(size)
            }

            9 -> {
                return arrayOfNulls<androidx.media3.extractor.metadata.id3.GeobFrame>(size)
            }

            10 -> {
                // The element type is star-projected because the generic argument cannot be named
                // for an array.
                return arrayOfNulls<ParcelableResourceWithMimeType<*>>(size)
            }

            11 -> {
                return arrayOfNulls<HlsTrackMetadataEntry>(size)
            }

            12 -> {
                return arrayOfNulls<IcyHeaders>(size)
            }

            13 -> {
                return arrayOfNulls<androidx.media3.extractor.metadata.icy.IcyHeaders>(size)
            }

            14 -> {
                return arrayOfNulls<IcyInfo>(size)
            }

            15 -> {
                return arrayOfNulls<androidx.media3.extractor.metadata.icy.IcyInfo>(size)
            }

            16 -> {
                return arrayOfNulls<IntentSenderRequest>(size)
            }

            17 -> {
                return arrayOfNulls<InternalFrame>(size)
            }

            18 -> {
                return arrayOfNulls<androidx.media3.extractor.metadata.id3.InternalFrame>(size)
            }

            19 -> {
                return arrayOfNulls<MdtaMetadataEntry>(size)
            }

            20 -> {
                return arrayOfNulls<androidx.media3.container.MdtaMetadataEntry>(size)
            }

            21 -> {
                return arrayOfNulls<MediaItem>(size)
            }

            22 -> {
                return arrayOfNulls<MediaDescriptionCompat>(size)
            }

            23 -> {
                return arrayOfNulls<MediaMetadataCompat>(size)
            }

            24 -> {
                return arrayOfNulls<QueueItem>(size)
            }

            25 -> {
                return arrayOfNulls<Token>(size)
            }

            26 -> {
                return arrayOfNulls<Key>(size)
            }

            27 -> {
                return arrayOfNulls<Metadata>(size)
            }

            28 -> {
                return arrayOfNulls<androidx.media3.common.Metadata>(size)
            }

            else -> {
                return arrayOfNulls<MlltFrame>(size)
            }
        }
    }
}
