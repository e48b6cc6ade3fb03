package unnamed

/**
 * Suspends until the delegate's execute finishes.
 */
suspend fun suspendDelegateLambda(delegate: () -> Unit) {
    delegate.execute()
}
