/*
 * Copies the current value of source into targetState once when invoked, ignoring the scope.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class CopyValueCoroutine(
    val source: MutableState<String>,
    val targetState: MutableState<String>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val value = source.value
        targetState.value = value
    }
}
