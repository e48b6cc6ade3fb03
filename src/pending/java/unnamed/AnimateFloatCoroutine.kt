/*
 * Runs StateFlowConverter.animateSmoothed from 0f to targetValue inside a ScrollScope, passing
 * each step to an AnimationStepCallback that shares lastValue and that scope.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

class AnimateFloatCoroutine(
    val targetValue: Float,
    val animatable: ActionCallback3,
    val lastValue: Ref.FloatRef
)  {
    suspend fun invoke(scope: ScrollScope) {
        StateFlowConverter.animateSmoothed(0f, targetValue, animatable, AnimationStepCallback(lastValue, scope))
    }
}
