package unnamed

import kotlinx.coroutines.launch

class SuspendFlowCollector(
    private val scope: ScopeHolder,
    private val state: MutableState<Any?>,
    private val border: DragBorder
) {
    /**
     * The press start is launched first; the release is awaited before the finish is launched with
     * its result.
     */
    suspend operator fun invoke(flag: FlagHolder, density: DensityScale) {
        scope.launch { state.onPressStarted(density.value, border) }
        val watchChanges = flag.awaitRelease()
        scope.launch { state.onPressFinished(watchChanges, border) }
    }
}
