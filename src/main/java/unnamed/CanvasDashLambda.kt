/*
 * Draws a row of filled circles along the vertical middle of the draw area, each with radius
 * dashWidth, stepping right until x reaches the width.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CanvasDashLambda(
    val dashWidth: Float,
    val color: Long,
    val gap: Float
) : Lambda<Unit>(1), Function1<DrawScope, Unit> {
    override operator fun invoke(p1: DrawScope) {
        val drawScope = p1

        val width = drawScope.size.width
        val centerY = drawScope.size.height / 2f
        var x = 0f
        while (x < width) {
            drawScope.drawCircle(
                Color(color.toULong()),
                dashWidth,
                Offset(x, centerY)
            )
            // Each step is two radii plus gap: with dashWidth 4 and gap 2 the centres sit at 0, 10
            // and 20, leaving 2 pixels between circle edges.
            x += dashWidth * 2f + gap
        }
        return Unit
    }
}
