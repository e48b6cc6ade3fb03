package unnamed

/**
 * Only the most recent inner flow is collected; each new observed value cancels the previous one.
 */
suspend fun MutableState<Any?>.collectUpdates() {
    StateCollectors.observe(
        StateReadLambda(this, 20)
    ).switchLatest(
        EmitAllTransform(LatestFlowFactory(this, null), null)
    ).collect(
        ValueCollector(this, 0)
    )
}
