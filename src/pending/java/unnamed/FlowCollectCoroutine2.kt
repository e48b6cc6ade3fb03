/*
 * Builds a flow pipeline on the SwitchViewModel's store upstream and sends each result into the
 * given producer scope through SendingCollector. The upstream is conflated behind an ExcludeLambda
 * switcher, flattened through a throttle coroutine, and tagged by TaggedParseCoroutine. All three
 * stages share one optional aggregator.
 */
package unnamed

suspend fun collectFlow(
    `$context`: ProducerScope2,
    `$filter`: FilterHolder?,
    `this$0`: SwitchViewModel
) {
    // With no filter the aggregator is null, and that null is passed to every stage below.
    val replicatingAggregator =
        `$filter`?.let { ReplicatingAggregator(`$context`, it) }
    val `$this$collectLatest$iv` =
        `this$0`.store.upstream as UpstreamFlow

        val asyncResultInitializer = SwitchLambdaConflatedQueue(upstream = `$this$collectLatest$iv`, switcher = ExcludeLambda(replicatingAggregator, null))
        val `$fun$captureRemoteData$1` =
            SwitchLambdaThrottleIndicatorCoroutine(`this$0`, replicatingAggregator, null)
        attachStreamSource(
            FlowOperator(
                FlowSource(
                    FlattenMapCollector(asyncResultInitializer, `$fun$captureRemoteData$1`, null)
                ),
                0
            ), TaggedParseCoroutine(
                `this$0`, replicatingAggregator, null
            )
        ).collect(SendingCollector(`$context`, 1))
}
