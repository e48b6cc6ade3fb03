/*
 * Draws a two-part progress bar. First comes a track in primaryColor from a gap past the current
 * progress up to 1, then the filled part in secondaryColor from 0 to progress, and last onDrawn
 * runs on the same scope.
 */
package unnamed

class ProgressDrawLambda(
        private val flags: Int,

        private val offset: Float,

        private val progress: () -> Float,

        private val primaryColor: Long,

        private val secondaryColor: Long,
        private val onDrawn: (DrawScope2) -> Unit,
    ):(DrawScope2)->Unit{
     override fun invoke(drawScope:DrawScope2) {
        val height = Size.height(drawScope.getSize())

        val isVertical = BitMaskUtils.matches(flags, 0);

        // The height converted by toDp is added to offset only when flag bit 0 does not match and
        // the area is not taller than it is wide.
        val adjustedOffset = if (!isVertical && !(Size.height(drawScope.getSize()) > Size.width(drawScope.getSize()))) {
            offset + drawScope.toDp(height)
        } else {
            offset
        }

        val offsetRatio = adjustedOffset / drawScope.toDp(Size.width(drawScope.getSize()))

        val current = progress()
        // The gap is capped at the progress itself: with progress 0.3 and ratio 0.1 the track
        // starts at 0.4, and with progress 0.05 it starts at 0.1. The track is skipped once the
        // start passes 1.
        val trackStart = Math.min(current, offsetRatio) + current
        if (trackStart <= 1.0f) {
            ProgressDrawing.drawSegment(drawScope, trackStart, 1.0f, primaryColor, height, flags)
        }
        ProgressDrawing.drawSegment(drawScope, 0.0f, current, secondaryColor, height, flags)
        onDrawn(drawScope)

        }

}
