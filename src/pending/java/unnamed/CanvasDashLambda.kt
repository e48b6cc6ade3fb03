package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class CanvasDashLambda(
    val dashWidth: Float,
    val color: Long,
    val gap: Float
) : Lambda<Unit>(1), Function1<DrawScope3, Unit> {
    override operator fun invoke(p1: DrawScope3) {
        val drawScope = p1

        val width = SizeHelpers.width(drawScope.canvasSize())
        val centerY = SizeHelpers.height(drawScope.canvasSize()) / 2f
        var x = 0f
        // Circles are placed from the left edge until x reaches the width, so the last one may be
        // cut off.
        while (x < width) {
            DrawScope3.drawCircle(
                drawScope,
                color,
                dashWidth,
                OffsetFactory.offsetOf(x, centerY),
                null,
                120
            )
            // Step is two radii plus the gap: radius 4 and gap 2 give centres at 0, 10, 20.
            x += dashWidth * 2f + gap
        }
        return Unit
    }
}
