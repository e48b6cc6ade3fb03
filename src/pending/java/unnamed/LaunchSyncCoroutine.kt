package unnamed

class LaunchSyncCoroutine(
    val host: SyncHost,
) {

    /**
     * Runs SyncHostBlock(host) in the caller's scope, returning launch's result.
     */
    suspend operator fun invoke(scope: CoroutineScope) =
        CoroutineLauncher.launch(scope, null, null, SyncHostBlock(host), 3)
}
