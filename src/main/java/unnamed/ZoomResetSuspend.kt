/*
 * Suspends until the zoom animatable is snapped to 0f, with no animation.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class ZoomResetSuspend(val zoomController: Animatable<Float, AnimationVector1D>) {
    suspend fun run() {
        zoomController.snapTo(0f)
    }
}
