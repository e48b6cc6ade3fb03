package unnamed

/**
 * Suspends until the delegate finishes.
 */
suspend fun suspendDelegateLambda(delegate: () -> Unit) {
    delegate()
}
