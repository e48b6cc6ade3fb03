/*
 * Calls repository.adjust with state.info's count minus three: 10 entries give 7, and fewer than 3
 * give a negative value.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class PollingCoroutine(
    val repository: RangeUpdater) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val repo = repository
        val adjustedIndex = repo.state.info.count() - 3
        repo.adjust(adjustedIndex)
    }
}
