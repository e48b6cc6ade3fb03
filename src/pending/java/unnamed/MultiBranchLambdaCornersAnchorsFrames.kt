/*
 * Runs one of three actions picked by kind, each casting arg and data to the types it needs. Kind
 * 0 draws bracket marks at the four corners of the draw area; kind 1 rebuilds bottom-sheet anchors
 * for new bounds and settles the anchored state on a target value; any other kind advances a
 * frame-driven animation by one frame. The fraction serves each branch differently: a corner
 * length, an anchor input, or a divisor for elapsed time.
 */
package unnamed

import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.geometry.Offset
import kotlin.math.roundToLong

class MultiBranchLambda(
    private val fraction: Float,
    private val kind: Int,
    private val data: Any,
) {
    operator fun invoke(arg: Any) {
        when (kind) {
            0 -> {
                val drawScope = arg as DrawScope2
                val manager = data as Shape
                val brush = manager.brush
                val width = drawScope.size.width
                val totalHeight = drawScope.size.height

                val stroke = drawScope.density * manager.strokeWidth
                // The stroke is density-scaled, and half of it shifts the vertical legs inward
                // from the side edges.
                val inset = stroke/2
                // A NaN fraction falls back to a quarter of the width, otherwise it is
                // density-scaled; e.g. width 400 with NaN gives 100, fraction 24 at density 2
                // gives 48.
                val length = if (!fraction.isNaN()) drawScope.density * fraction else width/4

                val botEdge = totalHeight
                // Bottom vertical legs run up from the bottom edge by length, e.g. height 300 and
                // length 100 span y 300 to 200.
                val bytomLineLimit = totalHeight - length
                // Each corner is a horizontal leg along the edge plus a vertical leg at the inset;
                // this is the bottom-left pair.
                drawScope.drawLine(
                    brush = brush,
                    start = Offset(0f, totalHeight),
                    end = Offset(length, totalHeight),
                    strokeWidth = stroke
                )
                drawScope.drawLine(
                    brush = brush,
                    start = Offset(inset, botEdge),
                    end = Offset(inset, bytomLineLimit),
                    strokeWidth = stroke
                )

                drawScope.drawLine(
                    brush = brush,
                    start = Offset(width - length, totalHeight),
                    end = Offset(width, totalHeight),
                    strokeWidth = stroke
                )
                drawScope.drawLine(
                    brush = brush,
                    start = Offset(width - inset, totalHeight),
                    end = Offset(width - inset, bytomLineLimit),
                    strokeWidth = stroke
                )

                // The top pairs sit at y = 0, with vertical legs running down to y = length.
                val topEdge = 0f
                val topLineLimit = length
                drawScope.drawLine(
                    brush = brush,
                    start = Offset(0f, topEdge),
                    end = Offset(length, topEdge),
                    strokeWidth = stroke
                )
                drawScope.drawLine(
                    brush = brush,
                    start = Offset(inset, topEdge),
                    end = Offset(inset,topLineLimit),
                    strokeWidth = stroke
                )

                drawScope.drawLine(
                    brush = brush,
                    start = Offset(width - length, topEdge),
                    end = Offset(width, topEdge),
                    strokeWidth = stroke
                )
                drawScope.drawLine(
                    brush = brush,
                    start = Offset(width - inset, topEdge),
                    end = Offset(width - inset,topLineLimit),
                    strokeWidth = stroke
                )
            }
            1 -> {
                val newBounds = (arg as DpOffset).packedValue
                val data = data as () -> Unit
                val animSpecs = FloatAnimationState().apply {
                    // AnchorsBuilder fills the new FloatAnimationState's anchors from fraction,
                    // data and the packed bounds.
                    AnchorsBuilder(fraction, data, newBounds).invoke(this)
                }
                val anchors = animSpecs.anchors
                val newAnchors = AnchoredValues(anchors)

                // Anchors already present in the snapshot count as an active drag and prevent
                // keeping the current value.
                val dragIsActive = data.anchoredState.snapshot().anchorMap.isNotEmpty()

                val currentValue = data.anchoredState.current.value as ModalBottomSheetValue
                val targetValue =
                    if (!dragIsActive && anchors.containsKey(currentValue)) {
                        currentValue
                    }
                    else {
                        // Otherwise map the target: Expanded and HalfExpanded both take the first
                        // of HalfExpanded, Expanded, Hidden present in the new anchors, e.g.
                        // anchors {Hidden, Expanded} give Expanded; Hidden stays Hidden.
                        when (data.anchoredState.target.value as ModalBottomSheetValue) {
                            ModalBottomSheetValue.Expanded -> {
                                if (anchors.containsKey(ModalBottomSheetValue.HalfExpanded)) ModalBottomSheetValue.HalfExpanded
                                else if (anchors.containsKey(ModalBottomSheetValue.Expanded)) ModalBottomSheetValue.Expanded
                                else ModalBottomSheetValue.Hidden
                           }
                            ModalBottomSheetValue.HalfExpanded -> {
                                if (anchors.containsKey(ModalBottomSheetValue.HalfExpanded)) ModalBottomSheetValue.HalfExpanded
                                else if (anchors.containsKey(ModalBottomSheetValue.Expanded)) ModalBottomSheetValue.Expanded
                                else ModalBottomSheetValue.Hidden
                            }
                            ModalBottomSheetValue.Hidden -> {
                                    ModalBottomSheetValue.Hidden
                            }
                        }
                    }

                data.anchoredState.settle(newAnchors, targetValue)
            }
            else -> {
                val frameTimeMillis = (arg as Number).toLong()
                val animatable = data as FloatingAnimatable
                if (animatable.isSettled()) return

                // Long.MIN_VALUE means no frame seen yet: the first frame time becomes the
                // baseline and the animation is flagged running, so play time starts at zero.
                if (animatable.baseline.longValue == Long.MIN_VALUE) {
                    animatable.baseline.longValue = frameTimeMillis
                    animatable.animationState.isRunning.value = true
                }
                var  playTime = frameTimeMillis - animatable.baseline.longValue
                val p = fraction

                // A nonzero fraction divides elapsed time, e.g. 1000 at 0.5 becomes 2000; zero
                // leaves it unscaled and passes true to update.
                if (p != 0f) {
                    playTime = (playTime.toDouble() / p).roundToLong()
                }
                // With no target, the play time is written into velocity.
                if (animatable.target == null) {
                    animatable.velocity.value = playTime
                }
                animatable.update(playTime, p == 0f)
            }
        }
    }

}
