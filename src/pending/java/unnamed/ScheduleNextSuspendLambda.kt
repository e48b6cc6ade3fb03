package unnamed

// Class: ScheduleNextSuspendLambda
class ScheduleNextSuspendLambda(val scheduler: LazyListState) : suspend (LaunchScope) -> Unit {
    override suspend fun invoke(
        scope: LaunchScope
    ) {
        // Moves one step past the current index; any upper bound is left to advanceTo.
        val next = scheduler.scrollPosition.indexState.currentIndex() + 1
        LazyListState.advanceTo(scheduler, next)
    }


}
