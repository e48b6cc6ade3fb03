/*
 * Emits true when the remote mediator's initialization result is LAUNCH_INITIAL_REFRESH. It emits
 * false otherwise, including when there is no mediator, because the result is then null.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class StateEmitter(
        val `$remoteMediator`: RemoteMediatorController?
    ) : suspend (FlowCollector<Any?>) -> Unit {
        override suspend fun invoke(collector: FlowCollector<Any?>) {
            val initializeResult = `$remoteMediator`?.initializeRemoteMediator() as LaunchState?
            collector.emit(initializeResult == LaunchState.LAUNCH_INITIAL_REFRESH)
        }
    }
