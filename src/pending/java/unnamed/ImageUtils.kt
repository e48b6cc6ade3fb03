/*
 * Stateless helpers for image loading. The object's init runs once to pick a bitmap config by SDK
 * level and to build an empty header block, and the functions do not depend on each other.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.webkit.MimeTypeMap
import coil.size.Dimension
import java.io.Closeable
import java.util.ArrayList
import kotlin.NoWhenBranchMatchedException

object ImageUtils {
    val defaultBitmapConfig: Bitmap.Config
    val emptyHeaders: HeaderBlock

    init {
        val sdkInt = Build.VERSION.SDK_INT
        if (sdkInt >= 26) {
            val config = Bitmap.Config.ARGB_8888
            val config1 = Bitmap.Config.RGBA_F16
        } else {
            val config = Bitmap.Config.ARGB_8888
        }
        // API 26 and above default to hardware bitmaps, while older devices use ARGB_8888.
        defaultBitmapConfig = if (sdkInt >= 26) Bitmap.Config.HARDWARE else Bitmap.Config.ARGB_8888
        val list = ArrayList<String>(20)
        // The list is sized for 20 but holds no items, so the header block is built from a
        // zero-length array.
        emptyHeaders = HeaderBlock(list.toTypedArray())
    }

    /**
     * Exceptions thrown by close() are swallowed, except RuntimeException, which is rethrown so
     * programming errors still surface.
     */
    fun closeQuietly(closeable: Closeable) {
        try {
            closeable.close()
        } catch (e: RuntimeException) {
            throw e
        } catch (e: Exception) {
        }
    }

    fun getMimeTypeFromUrl(map: MimeTypeMap, url: String?): String? {
        if (url != null && !url.isBlank()) {
            // Strip fragment and query, then take the extension of the last path segment
            val path = url.substringBefore('#').substringBefore('?')
            return map.getMimeTypeFromExtension(path.substringAfterLast('/').substringAfterLast('.', ""))
        }
        return null
    }

    fun isAssetUri(uri: Uri): Boolean {
        return uri.scheme == "file" && uri.pathSegments.firstOrNull() == "android_asset"
    }

    /**
     * Pixel dimensions return their own value. Otherwise the size mode's ordinal picks
     * Int.MIN_VALUE for 0 or Int.MAX_VALUE for 1, and any other ordinal throws.
     */
    fun toPx(dimension: Dimension, sizeMode: SizeMode): Int {
        return if (dimension is Dimension.Pixels) {
            dimension.px
        } else {
            when (sizeMode.ordinal) {
                0 -> Int.MIN_VALUE
                1 -> Int.MAX_VALUE
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
