/*
 * Links table invalidation to a result stream. The invalidations channel feeds
 * InvalidationFlowLambda3 for the given tables, and a coroutine launched with
 * InvalidationFlowLambda reads it with the database and callable and writes into channel. emitAll
 * then forwards channel to the collector.
 */
package unnamed

import java.util.concurrent.Callable
import kotlin.coroutines.ContinuationInterceptor
import kotlinx.coroutines.flow.FlowCollector

suspend fun CoroutineScope.TripCollectionCoroutine(
    database: QueryDatabase,
    collector: FlowCollector<Any?>,
    tables: Array<String>,
    callable: Callable<*>
) {
    val invalidations = ContentRenderer.channel(-1, 6, null)
    val invalidationTracker = InvalidationFlowLambda3(tables, invalidations)
    // Prime the channel so the query runs once before any table changes.
    invalidations.offer(Unit)
    val transaction = context.get(TransactionElement.Key)
    val effectiveContext: ContinuationInterceptor =
        if (transaction != null) transaction.dispatcher else Fonts.queryDispatcher(database)
    val channel = ContentRenderer.channel(0, 7, null)
    CoroutineLauncher.launch(
        this,
        effectiveContext,
        null,
        InvalidationFlowLambda(database, invalidationTracker, invalidations, callable, channel, null),
        2
    )
    FlowCollectors.emitAll(collector, channel, true)
}
