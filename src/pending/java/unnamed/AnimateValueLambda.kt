package unnamed

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED")
internal suspend fun CoroutineScope.AnimateValueLambda(
    animationHolder: DraggableSheetState,
    target: Float
) {
    // The offset read by requireOffset is passed as the velocity argument when computing the
    // target value.
    val animatable = animationHolder.anchoredState
    val currentValue = animatable.currentValueState.value
    val velocity = animatable.requireOffset()
    val newValue = animatable.computeTarget(velocity, target, currentValue)
    // Settle on the computed target only if it is accepted, otherwise return to the current value.
    if (animatable.confirmValueChange(newValue)) {
        androidx.compose.material3.internal.a.b(animatable, newValue, target)
    } else {
        androidx.compose.material3.internal.a.b(animatable, currentValue, target)
    }
}
