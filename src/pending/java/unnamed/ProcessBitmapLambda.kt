package unnamed

import android.graphics.Bitmap
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the steps of the [BitmapProcessor] for the given source and options, noting whether a bitmap was supplied.
 */
internal class ProcessBitmapLambda(
    private val host: HostScope,
    private val processor: BitmapProcessor,
    private val source: BitmapSource,
    private val options: BitmapOptions,
    private val bitmap: Bitmap?,
) {
    /**
     * Processing starts at step index 0, and the last flag records only whether a bitmap was
     * supplied, not its content.
     */
    suspend operator fun invoke(scope: CoroutineScope): Any? = BitmapStep(
        host,
        processor.steps,
        0,
        host,
        source,
        options,
        bitmap != null,
    ).process(host)
}
