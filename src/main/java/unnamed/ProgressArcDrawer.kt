/*
 * Draws a circular progress ring into a DrawScope. A full track circle in trackColor goes down
 * first, then a round-capped arc whose sweep is progress.value times 360 degrees, painted with a
 * start–end–start sweep gradient. Both arcs share one bounding square and stroke, and the whole
 * drawing is rotated by rotation degrees.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.unit.Dp

class ProgressArcDrawer(
    private val strokeWidth: Dp,
    private val sizeDp: Dp,
    private val startColor: Color,
    private val endColor: Color,
    private val rotation: Float,
    private val trackColor: Color,
    private val progress: State<Float>
) : (DrawScope) -> Unit {

    override fun invoke(drawScope: DrawScope) {
        val strokePx = with(drawScope) { strokeWidth.toPx() }
        val sizePx = with(drawScope) { sizeDp.toPx() }
        // The arc's square is inset by half the stroke on each side so the stroke stays inside
        // sizeDp. For example, with a 48dp size and an 8dp stroke at density 2, sizePx is 96,
        // strokePx is 16, the diameter is 80 and topLeft is (8, 8), so the stroke spans 0 to 96.
        val diameter = sizePx - strokePx
        val sweepGradient = listOf(
            startColor,
            startColor,
            startColor,
            startColor,
            startColor,
            endColor,
            endColor,
            startColor,
        )
        val sweepGradient1 = listOf(
            startColor,
            endColor,
            startColor,
        )
        val gradientBrush = Brush.sweepGradient(
            colors = sweepGradient1
        )

        with(drawScope) {
            // rotate pivots on the DrawScope centre, and startAngle 0 is at three o'clock, so a
            // rotation of -90 starts the arc at the top.
            rotate(degrees = rotation) {
                val topLeft = Offset(strokePx / 2, strokePx / 2)
                val size = Size(diameter, diameter)
                val stroke = Stroke(strokePx, cap = StrokeCap.Round)

                drawArc(
                    color = trackColor,
                    startAngle = 0f,
                    sweepAngle = 360f,
                    useCenter = false,
                    topLeft = topLeft,
                    size = size,
                    style = stroke
                )

                // A progress of 0.25 gives a 90 degree sweep, and a progress of 1 closes the ring.
                drawArc(
                    brush = gradientBrush,
                    startAngle = 0f,
                    sweepAngle = progress.value * 360,
                    useCenter = false,
                    topLeft = topLeft,
                    size = size,
                    style = stroke
                )
            }
        }
    }
}
