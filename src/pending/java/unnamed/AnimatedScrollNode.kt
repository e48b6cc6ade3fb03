/*
 * Modifier node that keeps a child's bounds in view inside a scrolling container. When
 * onRemeasured sees the container shrink along the scroll axis and push formerly visible bounds
 * out of view, it launches one scroll animation; calculateScrollDelta picks the pending request to
 * scroll to and asks the spec for the distance. animationRunning and pendingAnimation stop a
 * second launch.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import kotlinx.coroutines.CoroutineStart

class AnimatedScrollNode(
    var direction: Orientation,
    val scrollState: ScrollStateHolder,
    var reverseScrolling: Boolean,
    var animationSpec: BitmapPaint?
) : UiNode(),
    ModifierNodeMarker,
    ScrollMarker {
    /**
     * Outstanding bring-into-view requests; calculateScrollDelta walks them from the last entry
     * back to the first.
     */
    val pendingRects: MutableNodeVector = MutableNodeVector()
    var attachedCoords: LayoutCoords? = null
    var previousBounds: Rect? = null
    var pendingAnimation: Boolean = false
    var animationRunning: Boolean = false
    /**
     * Packed size: ordinal 0 reads the height from the low 32 bits, ordinal 1 the width from the
     * high 32 bits; it is 0L until the first remeasure, and while 0L calculateScrollDelta returns
     * 0.
     */
    var containerSize: Long = 0L

    companion object {
        // Finds the outermost pending request that still fits the container and returns the scroll distance to it
        @JvmStatic
        fun calculateScrollDelta(node: AnimatedScrollNode, spec: BitmapPaint): Float {
            val same = PackedSizes.isSame(node.containerSize, 0L)
            var f = 0.0f
            if (!same) {
                val requests = node.pendingRects.requests
                val size = requests.size
                var fallback: Rect? = null
                var target: Rect?
                if (size > 0) {
                    // Walking back from the last request, each one whose bounds fit becomes the
                    // target; the first too big ends the walk, becoming the target only if none
                    // fitted, and null bounds are skipped. Heights 40, 300, 60 in a 100-high
                    // container pick the 60.
                    var i1 = size - 1
                    val content = requests.content
                    target = null
                    do {
                        val bounds = (content[i1] as BoundsRequest).currentBounds.invoke() as Rect?
                        if (bounds != null) {
                            val boundsSize = SizeFactory.size(bounds.width(), bounds.height())
                            val container = SizeConversions.toSize(node.containerSize)
                            val compare = when (node.direction.ordinal) {
                                0 -> Size.height(boundsSize).compareTo(Size.height(container))
                                1 -> Size.width(boundsSize).compareTo(Size.width(container))
                                else -> throw NoWhenBranchMatchedException()
                            }
                            if (compare > 0) {
                                if (target == null) {
                                    target = bounds
                                }
                                break
                            }
                            target = bounds
                        }
                    } while (--i1 >= 0)
                } else {
                    target = null
                }
                // With no usable request, the tracked bounds are used only while an animation is
                // pending; otherwise the delta is 0.
                if (target == null) {
                    if (node.pendingAnimation) {
                        fallback = node.getTargetBounds()
                    }
                    if (fallback == null) {
                        return f
                    }
                    target = fallback
                }
                val container = SizeConversions.toSize(node.containerSize)
                // The spec gets leading edge, extent and container extent: top 250, bottom 300 in
                // a 200-high container passes 250, 50, 200.
                f = when (node.direction.ordinal) {
                    0 -> {
                        val bottom = target.bottom
                        val top = target.top
                        spec.calculateScrollDistance(top, bottom - top, Size.height(container))
                    }

                    1 -> {
                        val right = target.right
                        val left = target.left
                        spec.calculateScrollDistance(left, right - left, Size.width(container))
                    }

                    else -> throw NoWhenBranchMatchedException()
                }
            }
            return f
        }
    }

    /**
     * Null when this node or the tracked coordinates are detached, or nothing is tracked;
     * otherwise the tracked box in this node's coordinate space.
     */
    fun getTargetBounds(): Rect? {
        if (!isAttached) {
            return null
        }
        val coords = FocusEventNode.findCoordinator(this);
        val node = attachedCoords
        if (node != null) {
            if (!node.isAttached()) {
                return null
            }
            return coords.localBoundingBoxOf(node, false)
        }
        return null
    }

    /**
     * In view when the needed scroll is at most 0.5 on each axis: an offset of (0, 0.3) passes,
     * (0, 0.6) does not.
     */
    fun isWithinThreshold(sv: Rect, l: Long): Boolean {
        val offset = calculateOffset(sv, l)
        return Math.abs(Offset.xOf((offset))) <= 0.5F && Math.abs(
            Offset.yOf((offset))
        ) <= 0.5F
    }

    /**
     * Throws if an animation is running; the undispatched start runs the coroutine until its first
     * suspension before launch returns.
     */
    fun launchAnimation() {
        var spec = animationSpec
        if (spec == null) {
            spec = NodeLocals.currentValueOf(this, FeatureOff.key) as BitmapPaint
        }
        if (this.animationRunning) {
            throw IllegalStateException("launchAnimation called when previous animation was running")
        }
        val animator = ZeroAnimator(spec.scrollAnimationSpec())
        CoroutineLauncher.launch(
            coroutineScope(), null,
            CoroutineStart.UNDISPATCHED,
            ScrollAnimationLambda(this, animator, spec, null),
            1
        )
    }

    fun calculateOffset(sv: Rect, l: Long): Long {
        val packed = SizeConversions.toSize(l)
        return when (this.direction.ordinal) {
            0 -> {
                val spec = animationSpec ?: NodeLocals.currentValueOf(this, FeatureOff.key) as BitmapPaint
                val bottom = sv.bottom
                val top = sv.top
                GeometryUtils.offset(0.0f, spec.calculateScrollDistance(top, bottom - top, Size.height(packed)))
            }

            1 -> {
                val spec = animationSpec ?: NodeLocals.currentValueOf(this, FeatureOff.key) as BitmapPaint
                val right = sv.right
                val left = sv.left
                GeometryUtils.offset(spec.calculateScrollDistance(left, right - left, Size.width(packed)), 0.0f)
            }

            else -> throw NoWhenBranchMatchedException()
        }
    }

    override fun shouldAutoInvalidate(): Boolean = false
    override fun onRemeasured(size: Long) {
        val previous = this.containerSize
        this.containerSize = size
        val cmp = when (this.direction.ordinal) {
            0 -> compareValues(size.toInt(), previous.toInt())
            1 -> compareValues((size shr 32).toInt(), (previous shr 32).toInt())
            else -> throw NoWhenBranchMatchedException()
        }
        // Only a shrink along the scroll axis is handled; growing or equal sizes just record the
        // size.
        if (cmp < 0) {
            val sv = getTargetBounds() ?: return
            val current = this.previousBounds
            val reference = current ?: sv
            // Animates only if the bounds were in view at the old size (previousBounds, or the
            // current bounds the first time), are not at the new size, and nothing is running or
            // pending.
            if (!this.animationRunning && !this.pendingAnimation && this.isWithinThreshold(
                    reference,
                    previous
                )
            ) {
                if (!this.isWithinThreshold(sv, size)) {
                    this.pendingAnimation = true
                    launchAnimation()
                }
            }
            // Recorded on every shrink, animated or not, so the next shrink compares against these
            // bounds.
            this.previousBounds = sv
        }
    }
}
