/*
 * Performs a fling on a scroll scope and returns a residual value. fling runs the animation on the
 * stored dispatcher, calls the update action with 0 afterwards, and returns the animation state's
 * value only when some offset remains. performFling chooses between a decay path and a spec-driven
 * path by checking whether the decay's projected target reaches the requested offset. Equality and
 * hashing cover all three constructor values.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.math.abs

class ZoomController(
    val flingConfig: FlingConfig,
    val decayProvider: AnimationTarget,
    val scrollScope: AnimationSpec<Float>,
) : ShapeSpec {
    val dispatcher = androidx.compose.foundation.gestures.a.b

    override suspend fun fling(scope: ScrollScope, velocity: Float): Float {
        return flingAndGetResidual(
            scope = scope,
            initialVelocity = velocity,
            updateValueAction = ActionAlignmentLayout.STEP_6,
        )
    }

    suspend fun performFling(
        context: ScrollScope,
        offset: Float,
        velocity: Float,
        onOffsetChange: FloatDecrementCallback
    ) = if (abs(offset) == 0.0f || abs(velocity) == 0.0f) {
        // A zero offset or zero velocity skips animation and returns a state built directly from
        // the inputs.
        AffiliateScreens.createAnimationState(offset, velocity, 28)
    } else {
        // The decay path runs if decay alone would travel at least as far as the offset (target
        // 120 for offset 80). Otherwise the spec path runs (target 50 for offset 80).
        val decay = decayProvider
        (
            if (abs(CoroutineLauncher.targetValue(decay, velocity)) >= abs(offset))
                TaggedDelegate(decay, 5)
            else ScannerCallbacks(scrollScope, 2)
        ).runTransition(context, offset, velocity, onOffsetChange).state
    }

    suspend fun runAnimation(
        animationScope: ScrollScope,
        initialVelocity: Float,
        updateValueAction: (Float) -> Unit
    ): AnimationResult {
        val result = CoroutineLauncher.withContext(
            dispatcher,
            RunAnimationLambda(this, initialVelocity, updateValueAction, animationScope, null)
        )
        // Runs after the animation returns, so the last value the action sees is always 0.
        updateValueAction(0f)
        return result
    }

    suspend fun flingAndGetResidual(
        scope: ScrollScope,
        initialVelocity: Float,
        updateValueAction: (Float) -> Unit
    ): Float {
        val result = runAnimation(scope, initialVelocity, updateValueAction)
        // A remaining offset of 0 means the animation consumed all of it, so 0f is returned
        // whatever the state holds.
        return (if (result.remainingOffset.toFloat() != 0f) result.state.value as Number else 0f).toFloat()
    }

    override fun equals(other: Any?): Boolean {
        if (other !is ZoomController) return false
        return other.scrollScope == this.scrollScope && other.decayProvider == this.decayProvider && other.flingConfig == this.flingConfig
    }

    override fun hashCode(): Int {
        // Mixes the fields in the same order that equals compares them, using multiplier 31, so
        // equal controllers hash alike.
        val i = this.scrollScope.hashCode() * 31
        val i2 = (this.decayProvider.hashCode() + i) * 31
        return this.flingConfig.hashCode() + i2
    }
}
