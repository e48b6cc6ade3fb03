package unnamed

class ValueSuspendLambda(
    private val host: SwipeableDraggableState,
    private val timeoutMillis: Long,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
            // timeoutMillis is wrapped in an Offset before it is passed.
            host.onForwardFling(scope, Offset(timeoutMillis))
    }
}
