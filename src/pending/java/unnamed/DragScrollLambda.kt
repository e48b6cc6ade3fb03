/*
 * Runs once per animation frame while scrolling toward the item at index. It scrolls by this
 * frame's change in the clamped animated value, which previousValue tracks across frames. It
 * finishes the animation when scrolling is blocked, when the value passes boundDistance, or when
 * the item settles at scrollOffset. loop is set false only in the blocked and settled cases.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

class DragScrollLambda(
    private val state: ItemScrollScope,
    private val index: Int,
    private val target: Float,
    private val previousValue: Ref.FloatRef,
    private val scrollConsumer: ScrollScope,
    private val loop: Ref.BooleanRef,
    private val forward: Boolean,
    private val boundDistance: Float,
    private val loopCount: Ref.IntRef,
    private val scrollOffset: Int,
    private val lastAnimation: Ref.ObjectRef<ReservationData?>,
) : (AnimationStateHolder) -> Unit {

    override fun invoke(animation: AnimationStateHolder) {
        if (!isItemOutOfView(state = state, index = index)) {
            // Clamping stops overshoot: with target 300 and value 320, 300 is used.
            val velocity = if (target > 0f) {
                animation.value.coerceAtMost(maximumValue = target)
            } else {
                animation.value.coerceAtLeast(minimumValue = target)
            }
            val delta = velocity - previousValue.element
            val consumed = scrollConsumer.scrollBy(delta)
            if (!isItemOutOfView(state = state, index = index) &&
                !shouldSettle(forward, state, index, scrollOffset)
            ) {
                // Consuming less than requested means the list hit an edge.
                if (delta != consumed) {
                    animation.finish()
                    loop.element = false
                    return
                }
                previousValue.element += delta
                if (forward) {
                    if (animation.value > boundDistance) {
                        animation.finish()
                    }
                } else {
                    if (animation.value < (-boundDistance)) {
                        animation.finish()
                    }
                }
                if (forward) {
                    // Once loopCount is at least 2 and the item lies over 100 positions beyond the
                    // first visible one, jumping 100 items closer shortens the scroll.
                    if (loopCount.element >= 2 && index - state.getFirstVisibleItemIndex() > 100) {
                        state.scrollToItem(index = index - 100, scrollOffset = 0)
                    }
                } else {
                    if (loopCount.element >= 2 && state.getLastVisibleItemIndex() - index > 100) {
                        state.scrollToItem(index = index + 100, scrollOffset = 0)
                    }
                }
            }
        }
        if (shouldSettle(forward, state, index, scrollOffset)) {
            state.scrollToItem(index = index, scrollOffset = scrollOffset)
            loop.element = false
            animation.finish()
        } else if (isItemOutOfView(state = state, index = index)) {
            val offset = state.itemOffset(index = index).roundToInt()
            throw ScrollSettleException(offset, lastAnimation.element)
        }
    }
}
