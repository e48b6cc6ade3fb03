/*
 * Collects every interaction from the holder's flow into a fresh list through an
 * InteractionCollector given the state, suspending until the flow ends.
 */
package unnamed

import androidx.compose.runtime.State

class CollectToListCoroutine(
    val source: InteractionSourceHolder,
    val listState: State<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = ArrayList<Any?>()
        val flow = source.interactions()
        val collector = InteractionCollector(list, listState, 2)
        flow.collect(collector)
    }
}
