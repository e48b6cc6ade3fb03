/*
 * Chooses animation specs for an enter/exit transition from the ledger's enter and exit data. Kind
 * 0 picks the size-change spec, and any other kind picks the slide spec. Entering (PreEnter to
 * Visible) reads the enter data and exiting (Visible to PostExit) reads the exit data. Any other
 * state pair, or a missing entry, falls back to a default from b.
 */
package unnamed

import androidx.compose.animation.EnterExitState
import androidx.compose.animation.b

class EnterExitTransitionLambda(private val ledger: OffsetState, private val kind: Int) : (Any?) -> Any? {
    fun animationSpec(transition: SizeValue): EbPullSources {
        if (transition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            return ledger.enter.data.changeSize?.animationSpec ?: b.d
        } else if (transition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
            return ledger.exit.data.changeSize?.animationSpec ?: b.d
        } else {
            return b.d
        }
    }

    fun offsetAnimationSpec(transition: SizeValue): EbPullSources {
        if (transition.isTransitioningTo(EnterExitState.PreEnter, EnterExitState.Visible)) {
            return ledger.enter.data.slide?.animationSpec ?: b.c
        } else if (transition.isTransitioningTo(EnterExitState.Visible, EnterExitState.PostExit)) {
            return ledger.exit.data.slide?.animationSpec ?: b.c
        } else {
            return b.c
        }
    }

    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            // p1 must be a SizeValue, or the cast throws.
            0 -> animationSpec(p1 as SizeValue)
            else -> offsetAnimationSpec(p1 as SizeValue)
        }
    }
}
