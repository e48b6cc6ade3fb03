/*
 * Syncs a slider animation state with a requested expanded flag and with offset and value read
 * from Ref boxes. When the expanded flag changes, it resets progress to 0 and launches an
 * animation. That animation starts from the current target when expanding, or from 0 when
 * collapsing. It then copies the offset across. If the value differs from the target, it stores
 * the new target and animates toward it only while expanded.
 */
package unnamed

import androidx.compose.runtime.MutableFloatState
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class ExpandAnimationLambda(
    @JvmField val sliderState: SliderAnimationState?,
    @JvmField val expanded: Boolean,
    @JvmField val offsetRef: Ref.FloatRef?,
    @JvmField val valueRef: Ref.FloatRef?
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val state = sliderState!!
        val current: Boolean = state.isExpanded()
        val scope = state.scope
        val target: MutableFloatState = state.targetState
        val expand: Boolean = expanded
        if (current != expand) {
            state.expandedState.value = expand
            state.progressState.floatValue = 0.0f
            // Example: expanding with target 0.6 animates from 0.6, while collapsing animates from
            // 0.0.
            val start: Float = if (expand) target.floatValue else 0.0f
            UiRuntime.launch(scope, null, null, SliderAnimateLambda(state, start, null), 3)
        }
        val offset: Float = offsetRef!!.element
        state.offsetState.floatValue = offset
        val value: Float = valueRef!!.element
        // This is an exact float comparison. An equal value skips both the write and the second
        // launch.
        if (target.floatValue != value) {
            target.floatValue = value
            // Animate to the new target only while expanded
            if (state.isExpanded()) {
                UiRuntime.launch(scope, null, null, SliderAnimateLambda(state, value, null), 3)
            }
        }
    }
}
