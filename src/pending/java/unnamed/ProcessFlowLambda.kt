/*
 * Starts tap detection for a layout. It reads the available width in pixels from the scope's
 * packed size and hands it, with the layout settings, to a ProgressLaunchLambda that serves as the
 * tap handler.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ProcessFlowLambda(
    private val items: List<Any?>,
    private val maxWidth: Float,
    private val maxLines: Int,
    private val onLayoutChange: ScopeHolder,
    private val isRtl: Boolean,
    private val composite: Animatable<Float, AnimationVector1D>,
    private val onConsumed: (Any?) -> Unit,
) {

    suspend operator fun invoke(scope: FlowCollectorScope) {
        // The width sits in the high 32 bits, so 0x00000190_000000C8 shifts down to 400.
        val maxWidthPx = (scope.packedSize shr 32).toInt().toFloat()
        val lambda = ProgressLaunchLambda(
            items = items,
            maxWidthPx = maxWidthPx,
            maxWidth = maxWidth,
            maxLines = maxLines,
            onLayoutChange = onLayoutChange,
            isRtl = isRtl,
            composite = composite,
            onConsumed = onConsumed,
        )
        TapGestures.detectTaps(scope, onTap = lambda)
    }
}
