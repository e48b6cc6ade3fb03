/*
 * Suspends on the block, passing a SearchParams built from the flag state and the scope's G()
 * value.
 */
package unnamed

class CollectCoroutine(
    private val block: suspend (SearchParams) -> Unit,
    private val state: MutableState<Boolean>
) {
    suspend fun run(data: CoroutineScope) {
        block(SearchParams(state, data.G()))
    }
}
