/*
 * Fills the whole draw area with one colour whose alpha comes from the progress state value.
 * Variant 0 clamps that value to 0..1 first; any other variant passes the raw number through as
 * alpha.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class ProgressBarDrawLambda(
    val color: Long,
    val progress: State<Any?>,
    val variant: Int
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override operator fun invoke(p1: DrawScope) {
        if (variant == 0) {
            val drawScope = p1

            // A progress of 1.7 becomes alpha 1 and -0.2 becomes 0; a value that is not a Number
            // throws ClassCastException.
            val clampedProgress =
                (progress.value as Number).toFloat().coerceIn(0f, 1f)
            drawScope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()), alpha = clampedProgress)
            return Unit
        } else {
            val drawScope = p1

            val sweepAngle =
                (progress.value as Number).toFloat()
            drawScope.drawRect(androidx.compose.ui.graphics.Color(color.toULong()), alpha = sweepAngle)
            return Unit
        }
    }
}
