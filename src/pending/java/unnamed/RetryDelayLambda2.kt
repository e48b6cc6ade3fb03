package unnamed

class RetryDelayLambda2(
    private val item : ScrollItem
) : suspend PointerHandlerScope.() -> ScrollItem {
    override suspend fun invoke(scope: PointerHandlerScope): ScrollItem {
        scope.viewConfig()
        // the next press only counts once 40 ms have passed since the given one
        val minTime = item.timeMillis + 40L
        var next: ScrollItem
        // Earlier presses are discarded and waiting resumes; this suspends until a late enough
        // press arrives.
        do {
            next = scope.awaitFirstPress()
        } while (next.timeMillis < minTime)
        return next
    }
}
