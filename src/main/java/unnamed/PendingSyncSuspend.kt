package unnamed

import unnamed.ScrollerOwner as ApiServiceHolder15
/** Suspend lambda that moves the owner's scroller to the captured position. */
class PendingSyncSuspend(
    val owner: ApiServiceHolder15,
    val position: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Moves straight to the captured position, with no animation.
        owner.scroller.scrollTo(position)
    }
}
