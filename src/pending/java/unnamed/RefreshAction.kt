package unnamed

// Loads every pending request through the remote mediator until none is left.
suspend fun RemoteMediatorController.initializeRemoteMediator() {
    while (true) {
        // The loop ends only when takePendingRequest returns null; a failed load does not stop it.
        val (columnsKey, pagingState) = stateStore.withState { it.takePendingRequest() } ?: break
        when (val loadResult = remoteMediator.load(columnsKey, pagingState)) {
            is LoadSuccess -> {
                stateStore.withState { it.onLoadSuccess(columnsKey, loadResult) }
            }

            is LoadFailure -> {
                stateStore.withState { it.onLoadFailure(columnsKey, loadResult) }
            }
        }
    }
}
