/*
 * Pairs an image request with its bitmap or exception and cache flag.
 */
package unnamed

import android.graphics.Bitmap

class ImageResult(
    val request: ImageRequest,
    val throwable: Exception?,
    val isCached: Boolean,
    val bitmap: Bitmap?
)
