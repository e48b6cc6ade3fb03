/*
 * Sends the request through the loader and returns the result unchanged. A failure's throwable is
 * logged at level 6 when the loader has a logger whose minLevel is 6 or lower.
 */
package unnamed

/** Runs an image request through the loader and logs failed results. */
internal class ImageLoadCoroutine(
    private val loader: BitmapProcessor,
    private val request: HostScope,
) {
    suspend operator fun invoke(): Any {
        val resolved = loader.process(request, 0)
        if (resolved is FailureResult) {
            val logger = loader.logger
            if (logger != null) {
                val throwable = resolved.throwable
                if (logger.minLevel <= 6) {
                    ImageLogger.log("RealImageLoader", 6, null, throwable)
                }
            }
        }
        return resolved
    }
}
