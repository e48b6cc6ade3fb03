package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Launches three coroutines in the given scope and returns the job of the last one.
 */
class LaunchScreenJobsEffect(
    private val handler: ScreenHandler
) : suspend (CoroutineScope) -> Job {
    override suspend fun invoke(scope: CoroutineScope): Job {
        // The first two launches are fire-and-forget; only the listings job is returned to the
        // caller.
        scope.launch(block = LoadRoomsJob(handler, null))
        scope.launch(block = LoadTagsJob(handler, null))
        return scope.launch(block = LoadListingsJob(handler, null))
    }
}
