package unnamed

/** Runs a [RefreshGateBlock] for the mediator through its gate. */
class DelayedRefreshJob(
    private val remoteMediator: RemoteMediatorController,
) {
    suspend fun run() {
        // The block runs through the mediator's refresh gate with the argument 1.
        remoteMediator.refreshGate.runExclusive(1, RefreshGateBlock(remoteMediator))
    }
}
