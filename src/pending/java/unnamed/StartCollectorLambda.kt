package unnamed

/**
 * Starts the interaction at most once: a non-null hoverInteraction makes every later run do
 * nothing.
 */
fun StartCollectorLambda(owner: RequestViewModel): suspend CoroutineScope.() -> Unit = {
    if (owner.hoverInteraction == null) {
        val hoverEvent = PendingPayment()
        owner.interactionSource?.let { source: TabIndexedScope ->
            CoroutineLauncher.launch(
                owner.coroutineScope(), null, null, SuspendCallLambda(source, hoverEvent, null), 3
            )
        }
        // This is set even when interactionSource is null and nothing was launched, so no launch
        // happens later either.
        owner.hoverInteraction = hoverEvent
    }
}
