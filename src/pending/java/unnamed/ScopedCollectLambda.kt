/*
 * Wraps the source state and the scope's context in SearchParams and passes them to the collector.
 */
package unnamed

class ScopedCollectLambda(
    val collector: suspend (SearchParams) -> Unit, 

    val source: MutableState<Any?>
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val params = SearchParams(source, scope.scopeContext())
        collector(params)
    }
}
