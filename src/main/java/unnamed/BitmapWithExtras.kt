/*
 * Pairs a bitmap with a map of extras as one value: two instances are equal when both bitmaps and
 * both maps compare equal, and the hash mixes both.
 */
package unnamed

import android.graphics.Bitmap

class BitmapWithExtras(
    val bitmap: Bitmap,
    val extras: Map<*, *>
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is BitmapWithExtras) {
            return bitmap == other.bitmap && extras == other.extras
        }

        return false
    }

    override fun hashCode(): Int {
        var result = bitmap.hashCode()
        // A multiplier of 31 combines the two hashes, so equal pairs hash alike.
        result = 31 * result + extras.hashCode()
        return result
    }

    override fun toString(): String {
        return "Value(bitmap=$bitmap, extras=$extras)"
    }
}
