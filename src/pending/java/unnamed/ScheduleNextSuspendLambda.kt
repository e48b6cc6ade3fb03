/*
 * Advances the list state one item past its current index, for example from 3 to 4.
 */
package unnamed

// Class: ScheduleNextSuspendLambda
class ScheduleNextSuspendLambda(val scheduler: LazyListState) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(
        scope: CoroutineScope
    ) {
        val next = scheduler.scrollPosition.indexState.currentIndex() + 1
        LazyListState.advanceTo(scheduler, next)
    }


}
