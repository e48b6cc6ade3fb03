/*
 * Runs a timed highlight sequence over shared Compose states. It clears ready, waits 100 ms, then
 * sets highlighted and pulsing with a 12-unit rounded shape and holds for 2 seconds. It clears
 * both, waits 150 ms more, then restores the rectangle and sets ready, completed and revealed.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

fun ShimmerAnimationLambda(
    ready: MutableState<Boolean>,
    highlighted: MutableState<Boolean>,
    cornerState: MutableState<Any?>,
    pulsing: MutableState<Boolean>,
    completed: MutableState<Boolean>,
    revealed: MutableState<Boolean>
): suspend CoroutineScope.() -> Unit = {
    ready.value = false
    delay(100L)
    highlighted.value = true
    val radius = 12f
    cornerState.value = RoundedShapes.rounded(radius, radius, radius, radius)
    pulsing.value = true
    delay(2000L)
    highlighted.value = false
    pulsing.value = false
    delay(150L)
    cornerState.value = RoundedShapes.rectangle
    ready.value = true
    completed.value = true
    revealed.value = true
}
