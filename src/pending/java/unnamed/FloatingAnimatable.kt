/*
 * Tracks a transition between states, driving its own animations and nested child transitions and
 * mirroring its settled state in a shared TransitionStateHolder. updateTargetState records a new
 * target and resets the animations, animateTo jumps straight to a given target and initial pair,
 * and seekTo evaluates every unfinished animation at a play time. Once all animations and children
 * have settled, seekTo calls finish, which writes the target back into the holder. Children go
 * through the same methods recursively, and total play time is always read from the root parent.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableLongState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

class FloatingAnimatable(
    val transitionState: TransitionStateHolder,
    val parent: FloatingAnimatable?,
    val label: String
) {
    /**
     * Holds the target rather than the settled state: updateTargetState writes new targets here,
     * and finish copies the value into the holder.
     */
    val currentState: MutableState<Any?> = mutableStateOf(currentTransitionState())
    val segment: MutableState<TransitionSegment> =
        mutableStateOf(TransitionSegmentImpl(currentTransitionState(), currentTransitionState()))
    /**
     * Only the root zeroes this in finish; children read the root's value through
     * getTotalPlayTime.
     */
    val playTimeNanos: MutableLongState = mutableLongStateOf(0L)

    /**
     * Long.MIN_VALUE marks that no seek is in progress. The first seekTo replaces it with its play
     * time, and finish and animateTo restore it.
     */
    val startTimeNanos: MutableLongState = mutableLongStateOf(Long.MIN_VALUE)

    /**
     * Set by updateTargetState when no seek is active, and cleared by seekTo.
     */
    val isRunning: MutableState<Boolean> = mutableStateOf(false)
    val animations = StateList<TransitionAnimation>()
    val children = StateList<FloatingAnimatable>()
    /**
     * Set by animateTo; while it is true, content does nothing.
     */
    val startedState: MutableState<Boolean> = mutableStateOf(false)

    init {
        derivedStateOf(TransitionLambda(this, 1))
    }

    @Composable
    fun content(targetState: Any?) {
        if (!isStarted()) {
            updateTargetState(targetState)
            // Nothing to run when the target is already reached and no seek or update is pending
            if (targetState != currentTransitionState() ||
                startTimeNanos.longValue != Long.MIN_VALUE ||
                isRunning.value
            ) {
                // Keying remember on scope and this rebuilds the effect lambda only when either of
                // them changes.
                val scope = rememberCoroutineScope()
                val effect = remember(scope, this) { ScopedEffectLambda(12, scope, this) }
                DisposableEffect(scope, this, effect)
            }
        }
    }

    /**
     * Returns the longest duration among its own animations and, recursively, its children, or 0
     * when both lists are empty; for example, animations of 300 and 500 with a child of 700 give
     * 700.
     */
    fun getDurationNanos(): Long {
        var durationNanos = 0L
        for (i in 0 until animations.size) {
            durationNanos = maxOf(durationNanos, animations[i].durationNanos.longValue)
        }
        for (i in 0 until children.size) {
            durationNanos = maxOf(durationNanos, children[i].getDurationNanos())
        }
        return durationNanos
    }

    fun currentTransitionState(): Any? {
        return transitionState.current.value
    }

    /**
     * Reports true while any own animation is unfinished or any child is animating.
     */
    fun isAnimating(): Boolean {
        for (i in 0 until animations.size) {
            if (!animations[i].isFinished.value) {
                return true
            }
        }
        for (i in 0 until children.size) {
            if (children[i].isAnimating()) {
                return true
            }
        }
        return false
    }

    fun getTotalPlayTime(): Long {
        // Walks up to the root, so every level of nesting reports the root's play time.
        return parent?.getTotalPlayTime() ?: playTimeNanos.longValue
    }

    fun getSegment(): TransitionSegment {
        return segment.value
    }

    fun isStarted(): Boolean {
        return startedState.value
    }

    fun seekTo(playTimeNanos: Long, seekToEnd: Boolean) {
        // The first seek records its play time as the start and marks the holder as running.
        if (startTimeNanos.longValue == Long.MIN_VALUE) {
            startTimeNanos.longValue = playTimeNanos
            transitionState.running.value = true
        } else if (!transitionState.running.value) {
            transitionState.running.value = true
        }
        isRunning.value = false

        var allFinished = true
        for (i in 0 until animations.size) {
            val animation = animations[i]
            if (!animation.isFinished.value) {
                // With seekToEnd, each animation is evaluated at its own total duration and lands
                // on its final value and velocity. Otherwise playTimeNanos is used as it is.
                val nanos = if (seekToEnd) animation.animation().totalDurationNanos() else playTimeNanos
                animation.valueState.value = animation.animation().valueAt(nanos)
                animation.velocity = animation.animation().velocityAt(nanos)
                // Finished animations are skipped on later seeks, so their values stay fixed.
                if (animation.animation().isFinishedAt(nanos)) {
                    animation.isFinished.value = true
                }
            }
            if (!animation.isFinished.value) {
                allFinished = false
            }
        }
        for (i in 0 until children.size) {
            val child = children[i]
            // A child is only sought while its target differs from its holder's state.
            if (child.currentState.value != child.currentTransitionState()) {
                child.seekTo(playTimeNanos, seekToEnd)
            }
            // This is checked again after the seek, because a child's seekTo can end in finish,
            // which makes the two states equal.
            if (child.currentState.value != child.currentTransitionState()) {
                allFinished = false
            }
        }
        if (allFinished) {
            finish()
        }
    }

    /**
     * Resets the seek marker, commits the target to the holder and marks it as not running, then
     * finishes each child.
     */
    fun finish() {
        startTimeNanos.longValue = Long.MIN_VALUE
        transitionState.current.value = currentState.value
        if (this.parent == null) {
            playTimeNanos.longValue = 0L
        }
        transitionState.running.value = false

        for (i in 0 until children.size) {
            children[i].finish()
        }
    }

    /**
     * Writes -2.0f into every animation's fraction, in this transition and through all of its
     * descendants.
     */
    fun resetAnimations() {
        for (i in 0 until animations.size) {
            animations[i].fractionState.floatValue = -2.0f
        }
        for (i in 0 until children.size) {
            children[i].resetAnimations()
        }
    }

    fun animateTo(targetState: Any?, initialState: Any?) {
        startTimeNanos.longValue = Long.MIN_VALUE
        transitionState.running.value = false
        // The state is only rewritten when the transition has not started or either state differs,
        // so a repeat call with the same pair only restarts animations.
        if (!isStarted() || currentTransitionState() != targetState || currentState.value != initialState) {
            if (currentTransitionState() != targetState) {
                transitionState.current.value = targetState
            }
            currentState.value = initialState
            startedState.value = true
            segment.value = TransitionSegmentImpl(targetState, initialState)
        }
        // Only children that have already started are re-animated, each toward its own stored
        // pair.
        for (i in 0 until children.size) {
            val transition = children[i]
            if (transition.isStarted()) {
                transition.animateTo(transition.currentTransitionState(), transition.currentState.value)
            }
        }
        for (i in 0 until animations.size) {
            animations[i].restart()
        }
    }

    /**
     * Does nothing when the target equals currentState. Example: with holder A and currentState A,
     * a call with B sets the segment to (A,B) and currentState to B. A later call with C, made
     * while the holder is still A, first moves the holder to B and then sets the segment to (B,C).
     */
    fun updateTargetState(targetState: Any?) {
        if (currentState.value != targetState) {
            segment.value = TransitionSegmentImpl(currentState.value, targetState)

            if (currentTransitionState() != currentState.value) {
                transitionState.current.value = currentState.value
            }
            currentState.value = targetState

            // isRunning is only raised when no seek has already taken control of the play time.
            if (startTimeNanos.longValue == Long.MIN_VALUE) {
                isRunning.value = true
            }
            resetAnimations()
        }
    }

    override fun toString(): String {
        var str = "Transition animation values: "
        for (i in 0 until animations.size) {
            str = str + animations[i] + ", "
        }
        return str
    }
}
