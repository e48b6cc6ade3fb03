/*
 * Answers animation queries for an enter/exit transition, and kind chooses which query. Kinds 0
 * and 2 take a transition segment and return the fade or scale animation spec. The spec comes from
 * the enter data while going PreEnter to Visible and from the exit data while going Visible to
 * PostExit. Otherwise, or when that effect is absent, they return androidx.compose.animation.b.b.
 * Kind 1 and every other kind take an EnterExitState and return the target alpha or scale as a
 * Float.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import kotlin.NoWhenBranchMatchedException
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class EnterExitSpecLookup(
    private val enter: PaymentMethodState,
    private val exit: PaymentMethodActions,
    private val kind: Int,
) : Lambda<Any>(1), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        // kind is fixed per instance, and any value other than 0, 1 or 2 falls to the scale-value
        // branch.
        return when (kind) {
            0 -> {
                // Fade animation spec for the running enter/exit segment
                val segment = p1 as TransitionSegment
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                // The directions are checked in order, so a segment that matches neither gets
                // androidx.compose.animation.b.b.
                if (segment.isTransitioning(preEnter, visible)) {
                    enter.data.fade?.animationSpec ?: androidx.compose.animation.b.b
                } else if (segment.isTransitioning(visible, EnterExitState.PostExit)) {
                    exit.data.fade?.animationSpec ?: androidx.compose.animation.b.b
                } else {
                    androidx.compose.animation.b.b
                }
            }
            1 -> {
                // Alpha for the given phase
                val ordinal = (p1 as EnterExitState).ordinal
                var f = 1.0f
                // Ordinal 0 (PreEnter) uses the enter fade alpha and 2 (PostExit) uses the exit
                // fade alpha. Ordinal 1 (Visible) stays at 1.0, and a missing fade also leaves
                // 1.0.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            // Any ordinal above 2 ends here with NoWhenBranchMatchedException.
                            throw NoWhenBranchMatchedException()
                        }
                        val fade = exit.data.fade
                        if (fade != null) {
                            f = fade.alpha
                        }
                    }
                } else {
                    val fade = enter.data.fade
                    if (fade != null) {
                        f = fade.alpha
                    }
                }
                f
            }
            2 -> {
                // Scale animation spec for the running enter/exit segment
                val segment = p1 as TransitionSegment
                val preEnter = EnterExitState.PreEnter
                val visible = EnterExitState.Visible
                if (segment.isTransitioning(preEnter, visible)) {
                    enter.data.scale?.animationSpec ?: androidx.compose.animation.b.b
                } else if (segment.isTransitioning(visible, EnterExitState.PostExit)) {
                    exit.data.scale?.animationSpec ?: androidx.compose.animation.b.b
                } else {
                    androidx.compose.animation.b.b
                }
            }
            else -> {
                // Scale for the given phase
                val ordinal = (p1 as EnterExitState).ordinal
                var f = 1.0f
                // Uses the same phase mapping as the alpha branch. Example: an enter scale of 0.8
                // makes PreEnter return 0.8, while Visible returns 1.0.
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal != 2) {
                            throw NoWhenBranchMatchedException()
                        }
                        val scale = exit.data.scale
                        if (scale != null) {
                            f = scale.scale
                        }
                    }
                } else {
                    val scale = enter.data.scale
                    if (scale != null) {
                        f = scale.scale
                    }
                }
                f
            }
        }
    }
}
