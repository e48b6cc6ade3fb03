package unnamed

class DelayedUpdateLambda(val startTime: Long) {
    /**
     * Moves the timeline from its current state, using the start time taken when the lambda was
     * built.
     */
    suspend operator fun invoke(scope: TimelineScope) {
        val timeline = scope.state
        val state = timeline.current
        TimelineState.update(timeline, state, startTime, 1)
    }
}
