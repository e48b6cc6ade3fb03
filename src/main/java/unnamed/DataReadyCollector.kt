/*
 * Reads the state once and hands its data to onReady only when data is non-null and loading has
 * finished.
 */
package unnamed

import androidx.compose.runtime.MutableState

suspend fun DataReadyCollector(
    onReady: ViewModelCallbackAdapter2,
    loadState: MutableState<FormState>
) {
    val state = loadState.value
    state.data?.takeIf { !state.isLoading }?.let(onReady)
}
