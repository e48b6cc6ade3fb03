package unnamed

class ValueSuspendLambda(
    private val host: SwipeableDraggableState,
    private val timeoutMillis: Long,
) : suspend (TaskScope) -> Unit {

    override suspend fun invoke(scope: TaskScope) {
            // timeoutMillis is wrapped in a DurationValue before it is passed.
            host.onForwardFling(scope, Offset(timeoutMillis))
    }
}
