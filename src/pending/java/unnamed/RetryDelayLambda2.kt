package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange

class RetryDelayLambda2(
    private val item : PointerInputChange
) : suspend PointerHandlerScope.() -> PointerInputChange {
    override suspend fun invoke(scope: PointerHandlerScope): PointerInputChange {
        scope.viewConfig()
        // the next press only counts once 40 ms have passed since the given one
        val minTime = item.timeMillis + 40L
        var next: PointerInputChange
        // Earlier presses are discarded and waiting resumes; this suspends until a late enough
        // press arrives.
        do {
            next = scope.awaitFirstPress()
        } while (next.timeMillis < minTime)
        return next
    }
}
