/*
 * A suspend function object whose only work is to pass its ProducerScope to stateMapper.collectTo.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

class CollectLambda(val stateMapper: StateMapper) : suspend (ProducerScope<Any?>) -> Unit {

    override suspend fun invoke(coroutineScopeHost: ProducerScope<Any?>) {
        stateMapper.collectTo(coroutineScopeHost)
    }
}
