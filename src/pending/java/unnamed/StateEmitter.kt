package unnamed

class StateEmitter(
        val `$remoteMediator`: RemoteMediatorController?
    ) : suspend (FlowSink) -> Unit {
        override suspend fun invoke(collector: FlowSink) {
            // Emits true only for LAUNCH_INITIAL_REFRESH. A null mediator emits false.
            val initializeResult = `$remoteMediator`?.initializeRemoteMediator() as LaunchState?
            collector.emit(initializeResult == LaunchState.LAUNCH_INITIAL_REFRESH)
        }
    }
