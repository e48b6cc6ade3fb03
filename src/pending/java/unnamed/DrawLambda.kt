/*
 * Reads positions and sizes from the target object on each draw and forwards them, converted to
 * pixels by the draw scope, together with the fixed colors, widths and the two function values.
 * Kind 0 expects a SwipeState with start and end fractions and two thumbs. Any other kind expects
 * a PaymentSheetHost. The last argument to drawTrack is true only for kind 0.
 */
package unnamed

/**
 * Draws a track through [ActionOwner.drawTrack] for the given [target] state.
 */
class DrawLambda(
    private val target: Any?,
    private val colorA: Long,
    private val colorB: Long,
    private val colorC: Long,
    private val colorD: Long,
    private val widthStart: Float,
    private val widthEnd: Float,
    private val onDragStart: (Any?, Any?) -> Unit,
    private val content: (Any?, Any?, Any?) -> Unit,
    private val kind: Int,
) : (DrawScope2) -> Unit {

    override fun invoke(drawScope: DrawScope2) {
        when (kind) {
            0 -> {
                val state = target as SwipeState
                val ticks = state.ticks
                val start = state.startFraction()
                val end = state.endFraction()
                val startThumb = drawScope.toPx(state.startThumbSize.value())
                val endThumb = drawScope.toPx(state.endThumbSize.value())
                val track = drawScope.toPx(state.trackSize.value())
                ActionOwner.drawTrack(
                    drawScope, ticks, start, end, colorA, colorB, colorC, colorD, startThumb, endThumb, track, widthStart, widthEnd,
                    onDragStart, content, true
                )
            }

            else -> {
                val host = target as PaymentSheetHost
                val ticks = host.ticks
                val fraction = host.fraction()
                val thumb = drawScope.toPx(host.thumbSize.value())
                // The range starts at 0f and the second thumb is zero pixels wide, so only one
                // thumb has a size.
                val noThumb = drawScope.intToPx(0)
                val track = drawScope.toPx(host.trackSize.value())
                ActionOwner.drawTrack(
                    drawScope, ticks, 0f, fraction, colorA, colorB, colorC, colorD, thumb, noThumb, track, widthStart, widthEnd,
                    onDragStart, content, false
                )
            }
        }
    }
}
