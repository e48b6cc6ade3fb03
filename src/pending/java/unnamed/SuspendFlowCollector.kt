/*
 * On a press at density.value, launches onPressStarted, suspends until flag.awaitRelease returns,
 * then launches onPressFinished with that result. Both calls report through the interaction
 * source.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import kotlinx.coroutines.launch

class SuspendFlowCollector(
    private val scope: ScopeHolder,
    private val state: MutableState<Any?>,
    private val border: MutableInteractionSource
) {
    suspend operator fun invoke(flag: FlagHolder, density: Offset) {
        scope.launch { state.onPressStarted(density.value, border) }
        val watchChanges = flag.awaitRelease()
        scope.launch { state.onPressFinished(watchChanges, border) }
    }
}
