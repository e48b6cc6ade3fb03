package unnamed

/**
 * Suspends until collection of the ticking flow finishes.
 */
suspend fun PaystackPaymentViewModel.timedCollect() {
    // Builds the ticking flow (5000, 1000) and collects it with the view model's handler.
    BlockFlow(TickingPipeline(5000, 1000, null))
        .collect(ReadyStateLambda(this, null))
}
