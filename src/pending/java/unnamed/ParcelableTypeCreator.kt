/*
 * A single Parcelable.Creator that rebuilds one of thirty parcelable types, chosen by the integer
 * code passed to the constructor. createFromParcel reads a Parcel into the class for that code,
 * and newArray allocates a null-filled array whose element type is that class. Both methods use
 * the same code-to-class table, so a new type must be added to both under the same code. Any code
 * other than 0 to 28 falls to the else branch in each method.
 */
package unnamed

import android.os.Parcel
import android.os.Parcelable
import android.support.v4.media.session.ParcelableVolumeInfo
import android.support.v4.media.session.PlaybackStateCompat
import android.util.SparseBooleanArray
import android.util.SparseIntArray
import androidx.compose.runtime.MutableDoubleState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.mutableDoubleStateOf
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.media3.container.Mp4OrientationData
import androidx.media3.container.Mp4TimestampData
import androidx.media3.extractor.metadata.id3.MlltFrame
import androidx.navigation.NavBackStackEntryState
import androidx.versionedparcelable.ParcelImpl
import com.google.android.exoplayer2.container.Mp4LocationData
import com.google.android.exoplayer2.metadata.flac.PictureFrame
import com.google.android.exoplayer2.metadata.id3.PrivFrame
import com.google.android.exoplayer2.metadata.mp4.MotionPhotoMetadata
import com.google.android.exoplayer2.metadata.scte35.PrivateCommand
import com.google.android.material.internal.ParcelableSparseBooleanArray
import com.google.android.material.internal.ParcelableSparseIntArray
import com.paystack.android.core.api.models.MobileMoneyChannelOption
import com.paystack.android.ui.models.PaymentChannelMenuItem
import com.paystack.android.ui.models.PaymentCompletionDetails
import com.paystack.android.ui.paymentchannels.card.auth.otp.OtpAuthState
import com.paystack.android.ui.paymentchannels.card.auth.phone.PhoneNumberAuthState
import com.paystack.android.ui.paymentsheet.PaymentSheetResult
import com.paystack.android.ui.paymentsheet.PaymentSheetResultContract

/**
 * type picks the target class, but the generic T is enforced only by unchecked casts, so callers
 * must pair T with the class built for their code, or a ClassCastException appears where the
 * result is used.
 */
class ParcelableTypeCreator<T>(
    val type: Int
) : Parcelable.Creator<T> {

    /**
     * Entries given the Parcel call that class's own reading constructor. The others read fields
     * inline, and those reads must follow the order in which the matching writer wrote the fields.
     */
    override fun createFromParcel(source: Parcel): T? =
        when(type) {
            0 -> MlltFrame(source)
            // Reads two required strings, an int turned into a boolean where any nonzero value is
            // true, and an optional string; a null in either of the first two throws through !!.
            1 -> MobileMoneyChannelOption(
                source.readString()!!,
                source.readString()!!,
                source.readInt() != 0,
                source.readString()
            )
            2 -> MotionPhotoMetadata(source)
            3 -> androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata(source)
            4 -> Mp4LocationData(source)
            5 -> androidx.media3.container.Mp4LocationData(source)
            6 -> Mp4OrientationData(source)
            7 -> Mp4TimestampData(source)
            8 -> NavBackStackEntryState(source)
            9 -> {
                // Fields are read in parcel order, then passed in constructor order
                val stringValue = source.readString()!!
                val booleanValue = source.readInt() != 0
                val intValue = source.readInt()
                val longValue = source.readLong()
                // Parcel order is string, boolean, int, long, but the constructor takes int, long,
                // string, boolean; e.g. a parcel holding "123", 1, 60, 5000 yields
                // OtpAuthState(60, 5000, "123", true).
                OtpAuthState(intValue, longValue, stringValue, booleanValue)
            }
            10 -> ParcelImpl(source)
            // Codes 11 to 14 each wrap one primitive in a new Compose mutable state holder, and
            // the read width must match what was written, such as readDouble for code 11.
            11 -> mutableDoubleStateOf(
                source.readDouble()
            )
            12 -> mutableFloatStateOf(
                source.readFloat()
            )
            13 -> mutableIntStateOf(
                source.readInt()
            )
            14 -> mutableLongStateOf(
                source.readLong()
            )
            15 -> {
                // Layout is a size int, then a key int array and a value boolean array of that
                // length. readIntArray and readBooleanArray fill the preallocated arrays and throw
                // if the stored length differs from size.
                val size = source.readInt()
                val sparseBooleanArray: SparseBooleanArray =
                    ParcelableSparseBooleanArray(size)
                val keys = IntArray(size)
                val values = BooleanArray(size)
                source.readIntArray(keys)
                source.readBooleanArray(values)
                // For size 2 with keys [3, 7] and values [true, false], the loop puts 3 to true
                // and 7 to false; a size of 0 yields an empty array.
                for (i in 0 until size) {
                    sparseBooleanArray.put(keys[i], values[i])
                }
                sparseBooleanArray
            }
            // Same layout as code 15, except that the values are an int array.
            16 -> {
                val size = source.readInt()
                val sparseIntArray: SparseIntArray =
                    ParcelableSparseIntArray(size)
                val keys: IntArray = IntArray(size)
                val values: IntArray = IntArray(size)
                source.readIntArray(keys)
                source.readIntArray(values)
                for (i in 0 until size) {
                    sparseIntArray.put(keys[i], values[i])
                }
                sparseIntArray
            }
            17 -> {
                // Five ints are read straight into the fields in the order R, T, U, V, S, and the
                // writer must use the same order.
                val result = ParcelableVolumeInfo()
                result.R = source.readInt()
                result.T = source.readInt()
                result.U = source.readInt()
                result.V = source.readInt()
                result.S = source.readInt()
                result
            }
            // The channel is stored as its name string and turned back into a PaymentChannel by
            // valueOf.
            18 -> PaymentChannelMenuItem(
                PaymentChannel.valueOf(source.readString()!!),
                source.readString()!!,
                source.readString()!!,
                source.readInt()
            )
            19 -> PaymentCompletionDetails(source.readString()!!)
            20 -> PaymentSheetResultContract.Args(
              source.readString()!!
            )
            // The nested result is read with this class's class loader so that its Creator can be
            // found; a null written in this slot reads back as null.
            21 -> PaymentSheetResultContract.Result(
                source.readParcelable<PaymentSheetResult>(
                    PaymentSheetResultContract.Result::class.java.classLoader
                )
            )
            22 -> PhoneNumberAuthState(
               source.readString()!!,
                source.readInt() != 0
            )
            23 -> PictureFrame(source)
            // As with codes 2 to 5, several codes name same-named classes from two different
            // packages, so the fully qualified names for codes 24 and 27 and for else decide which
            // class is built.
            24 -> androidx.media3.extractor.metadata.flac.PictureFrame(source)
            25 -> PlaybackStateCompat(source)
            26 -> PrivFrame(source)
            27 -> androidx.media3.extractor.metadata.id3.PrivFrame(source)
            28 -> PrivateCommand(source)
            else -> androidx.media3.extractor.metadata.scte35.PrivateCommand(source)
        } as T?

    override fun newArray(size: Int): Array<T?> {
        // Each array is created with the concrete element type rather than Object, so the
        // unchecked cast to Array<T?> holds only when T matches the code; e.g. type 13 returns an
        // Array<MutableIntState?> of size nulls.
        return when(type) {
            0 -> arrayOfNulls<MlltFrame>(size) as Array<T?>
            1 -> arrayOfNulls<MobileMoneyChannelOption>(size) as Array<T?>
            2 -> arrayOfNulls<MotionPhotoMetadata>(size) as Array<T?>
            3 -> arrayOfNulls<androidx.media3.extractor.metadata.mp4.MotionPhotoMetadata>(size) as Array<T?>
            4 -> arrayOfNulls<Mp4LocationData>(size) as Array<T?>
            5 -> arrayOfNulls<androidx.media3.container.Mp4LocationData>(size) as Array<T?>
            6 -> arrayOfNulls<Mp4OrientationData>(size) as Array<T?>
            7 -> arrayOfNulls<Mp4TimestampData>(size) as Array<T?>
            8 -> arrayOfNulls<NavBackStackEntryState>(size) as Array<T?>
            9 -> arrayOfNulls<OtpAuthState>(size) as Array<T?>
            10 -> arrayOfNulls<ParcelImpl>(size) as Array<T?>
            // Codes 11 to 14 use the Compose state interfaces as element types, matching the types
            // that the mutable state factories in createFromParcel are declared to return.
            11 -> arrayOfNulls<MutableDoubleState>(size) as Array<T?>
            12 -> arrayOfNulls<MutableFloatState>(size) as Array<T?>
            13 -> arrayOfNulls<MutableIntState>(size) as Array<T?>
            14 -> arrayOfNulls<MutableLongState>(size) as Array<T?>
            // Codes 15 and 16 use the parcelable subclasses, since those are the concrete classes
            // createFromParcel builds for these codes.
            15 -> arrayOfNulls<ParcelableSparseBooleanArray>(size) as Array<T?>
            16 -> arrayOfNulls<ParcelableSparseIntArray>(size) as Array<T?>
            17 -> arrayOfNulls<ParcelableVolumeInfo>(size) as Array<T?>
            18 -> arrayOfNulls<PaymentChannelMenuItem>(size) as Array<T?>
            19 -> arrayOfNulls<PaymentCompletionDetails>(size) as Array<T?>
            20 -> arrayOfNulls<PaymentSheetResultContract.Args>(size) as Array<T?>
            21 -> arrayOfNulls<PaymentSheetResultContract.Result>(size) as Array<T?>
            22 -> arrayOfNulls<PhoneNumberAuthState>(size) as Array<T?>
            23 -> arrayOfNulls<PictureFrame>(size) as Array<T?>
            24 -> arrayOfNulls<androidx.media3.extractor.metadata.flac.PictureFrame>(size) as Array<T?>
            25 -> arrayOfNulls<PlaybackStateCompat>(size) as Array<T?>
            26 -> arrayOfNulls<PrivFrame>(size) as Array<T?>
            27 -> arrayOfNulls<androidx.media3.extractor.metadata.id3.PrivFrame>(size) as Array<T?>
            28 -> arrayOfNulls<PrivateCommand>(size) as Array<T?>
            else -> arrayOfNulls<androidx.media3.extractor.metadata.scte35.PrivateCommand>(size) as Array<T?>
        }
    }
}
