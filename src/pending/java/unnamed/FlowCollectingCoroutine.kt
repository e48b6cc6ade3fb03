/*
 * Collects this flow through a SearchCollector built from the sink and 3.
 */
package unnamed

suspend fun CollectableFlow.collectFlow(sink: SearchParams) {
    collect(SearchCollector(sink, 3))
}
