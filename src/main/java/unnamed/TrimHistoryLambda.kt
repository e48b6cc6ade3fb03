package unnamed

import androidx.compose.runtime.MutableState

class TrimHistoryLambda(
    private val `$controller`: LazyListState,
    private val `$state`: MutableState<*>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(receiver: CoroutineScope) {
        val state = `$state`
        // Jumps to the last entry once the list holds more than five items
        if (!(state.value as ChatItemsState).messages.isEmpty() &&
            (state.value as ChatItemsState).messages.size > 5
        ) {
            `$controller`.scrollToItem((state.value as ChatItemsState).messages.size - 1, 0)
        }
    }
}
