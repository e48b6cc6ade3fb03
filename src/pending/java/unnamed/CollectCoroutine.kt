package unnamed

import androidx.compose.runtime.MutableState as a16

/**
 * Passes the state flag and data.G() to block as one SearchParams.
 */
class CollectCoroutine(
    private val block: suspend (SearchParams) -> Unit,
    private val state: a16<Boolean>
) {
    suspend fun run(data: uu1) {
        block(SearchParams(state, data.G()))
    }
}
