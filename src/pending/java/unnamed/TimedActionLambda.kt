/*
 * Composable callback that captures a modifier, an action, a duration, an index and a delay, and
 * passes them unchanged to BusinessRepository.TimedActionContent each time it is invoked.
 */
package unnamed

import androidx.compose.runtime.Composable

internal class TimedActionLambda(
    private val modifier: Modifier,
    private val onAction: () -> Unit,
    private val duration: Long,
    private val index: Int,
    private val delay: Long
) {

    @Composable
    operator fun invoke() {
        BusinessRepository.TimedActionContent(
            modifier,
            onAction,
            duration,
            index,
            delay
        )
    }
}
