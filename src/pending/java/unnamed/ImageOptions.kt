/*
 * Bundles the settings for decoding an image, including bitmap config, color space, size source,
 * scale, hardware and alpha flags, cache key, transformations, extras and the three cache
 * policies, into one value. It compares and hashes that value field by field.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.graphics.ColorSpace
import android.os.Build
import java.util.Arrays

class ImageOptions(
    val context: Context,
    val config: Bitmap.Config,
    val colorSpace: ColorSpace?,
    val sizeResolver: BitmapSource,
    val scale: Scale,
    val allowRgb565: Boolean,
    val premultipliedAlpha: Boolean,
    val allowHardware: Boolean,
    val diskCacheKey: String?,
    val transformations: HeaderValues,
    val networkPolicy: TagMap,
    val extras: ParameterMap,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Every field must match, except colorSpace, which is compared only on API 26 and later
        // and is ignored on older devices.
        return other is ImageOptions &&
                context == other.context &&
                config == other.config &&
                (Build.VERSION.SDK_INT < 26 || colorSpace == other.colorSpace) &&
                sizeResolver == other.sizeResolver &&
                scale == other.scale &&
                allowRgb565 == other.allowRgb565 &&
                premultipliedAlpha == other.premultipliedAlpha &&
                allowHardware == other.allowHardware &&
                diskCacheKey == other.diskCacheKey &&
                transformations == other.transformations &&
                networkPolicy == other.networkPolicy &&
                extras == other.extras &&
                memoryCachePolicy == other.memoryCachePolicy &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy
    }

    /**
     * Starts from the context's hash and folds in each field as 31 * result + fieldHash; the
     * nullable colorSpace and diskCacheKey contribute 0 when null.
     */
    override fun hashCode(): Int {
        var result = context.hashCode()
        result = 31 * result + config.hashCode()
        result = 31 * result + (colorSpace?.hashCode() ?: 0)
        result = 31 * result + sizeResolver.hashCode()
        result = 31 * result + scale.hashCode()
        result = 31 * result + allowRgb565.hashCode()
        result = 31 * result + premultipliedAlpha.hashCode()
        result = 31 * result + allowHardware.hashCode()
        result = 31 * result + (diskCacheKey?.hashCode() ?: 0)
        // Arrays.hashCode hashes the array's contents rather than its identity, so equal values
        // give the same hash.
        result = 31 * result + Arrays.hashCode(transformations.values)
        result = 31 * result + networkPolicy.map.hashCode()
        result = 31 * result + extras.entries.hashCode()
        result = 31 * result + memoryCachePolicy.hashCode()
        result = 31 * result + diskCachePolicy.hashCode()
        result = 31 * result + networkCachePolicy.hashCode()
        return result
    }
}
