/*
 * Coroutine body that calls the repository's update with a StateUpdateLambda wrapping the
 * view-model holder and id 15.
 */
package unnamed

import unnamed.PageUpdateSource as LoadPageCallback
class LoadPageCoroutine(
        val `$repository`: LoadPageCallback,
        val `$viewModelHolder`: MutableState<Any?>
    ) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) {
            `$repository`.update(StateUpdateLambda(`$viewModelHolder`, 15))
        }
    }
