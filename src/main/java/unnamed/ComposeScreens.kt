/*
 * Defines a base for metadata decoders: decodeMetadata checks the input buffer's layout and then
 * hands it to the subclass's decodeMetadataBuffer, while text decoding, text encoding and
 * frame-size parsing are left to subclasses. The companion adds unrelated static helpers: a view
 * tag setter, a reflective addSuppressed call, copies of an array with two slots added or removed,
 * and packing of float bits into a Long.
 */
package unnamed

import android.content.Context
import android.view.View
import unnamed.AndroidLocals as AndroidCompositionLocals_androidKt
import androidx.media3.common.Metadata
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import java.nio.ByteBuffer
import androidx.media3.extractor.metadata.MetadataInputBuffer
import androidx.savedstate.SavedStateRegistryOwner
import com.app.tripitacaandroidapplication.R

abstract class ComposeScreens {

    /**
     * The buffer must be non-null, read from position 0 and be backed by an array with offset 0,
     * so subclasses can index its array directly; otherwise a check throws before decoding.
     */
    open fun decodeMetadata(metadataBuffer: MetadataInputBuffer): Metadata? {
        val buffer = checkNotNull(metadataBuffer.data)
        LayoutUtils.checkArgument(buffer.position() == 0 && buffer.hasArray() && buffer.arrayOffset() == 0)
        return decodeMetadataBuffer(metadataBuffer, buffer)
    }

    abstract fun decodeMetadataBuffer(
        metadataBuffer: MetadataInputBuffer,
        dataBuffer: ByteBuffer,
    ): Metadata?

    abstract fun decodeText(
        length: Int, encoding: Int,
        data: ByteArray?,
    ): String?

    abstract fun encodeText(text: String, scratch: ByteArray?, start: Int, end: Int): Int

    abstract fun parseFrameSize(bitOffset: Int, header: Int, sampleRateTable: ByteArray?): Int

    companion object {

        @JvmStatic
        fun View.setSavedStateRegistryOwnerTag(owner: SavedStateRegistryOwner?) {
            setTag(R.id.view_tree_saved_state_registry_owner, owner)
        }

        @JvmStatic
        fun addSuppressedCompat(throwable: Throwable?, exception: Throwable?) {
            try {
                Throwable::class.java.getDeclaredMethod("addSuppressed", Throwable::class.java)
                    .invoke(throwable, exception)
            } catch (e: Exception) {
                // Reflection failures are ignored.
            }
        }

        @JvmStatic
        fun insertTwoElements(index: Int, element1: Any?, element2: Any?, array: Array<Any?>): Array<Any?> {
            val resultArray = arrayOfNulls<Any>(array.size + 2)
            array.copyInto(resultArray, startIndex = 0, endIndex = index)
            array.copyInto(resultArray, destinationOffset = index + 2, startIndex = index, endIndex = array.size)
            resultArray[index] = element1
            resultArray[index + 1] = element2
            return resultArray
        }

        @JvmStatic
        fun removeTwoElements(index: Int, array: Array<Any?>): Array<Any?> {
            val resultArray: Array<Any?> = arrayOfNulls<Any>(array.size - 2)
            array.copyInto(resultArray, startIndex = 0, endIndex = index)
            array.copyInto(resultArray, destinationOffset = index, startIndex = index + 2, endIndex = array.size)
            return resultArray
        }

        @JvmStatic
        fun packDoubleAsFloat(double: Double): Long {
            return packFloatBits(double.toFloat(), 0x100000000)
        }

        @JvmStatic
        fun packIntAsFloat(int: Int): Long {
            return packFloatBits(int.toFloat(), 0x100000000)
        }

        @JvmStatic
        fun extractBits(bits: Int, count: Int): Int {
            return bits shr count and 0x1f
        }

        @JvmStatic
        fun isPackedBitsClear(bits: Long): Boolean {
            return (bits and 0xff00000000) == 0L
        }

        @JvmStatic
        fun packFloatBits(float: Float, bits: Long): Long {
            // The mask stops the sign of a negative float's bits from filling the upper 32 bits,
            // where the flag bits sit.
            return bits or (java.lang.Float.floatToIntBits(float).toLong() and 0xFFFF_FFFFL)
        }
    }
}
