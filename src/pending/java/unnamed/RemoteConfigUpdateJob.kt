/*
 * Applies a config update through the host's updater. It returns an outcome holding Unit on
 * success, or an UpdateFailure that wraps the thrown exception.
 */
package unnamed

import com.google.firebase.remoteconfig.ConfigUpdate
import kotlinx.coroutines.channels.ProducerScope

/** Job applying a remote-config update; a failure is wrapped in [UpdateFailure]. */
class RemoteConfigUpdateJob(
    private val host: ProducerScope<Any?>,
    private val update: ConfigUpdate,
) {
    suspend fun run(): UpdateOutcome {
        // runCatching also catches the cast failure when host is not a RemoteConfigImpl.
        val result = runCatching {
            (host as RemoteConfigImpl).updater.applyUpdate(update)
        }
        return UpdateOutcome(
            result.fold(
                onSuccess = { Unit },
                onFailure = { UpdateFailure(it) }
            )
        )
    }
}
