/*
 * Flow body that loads all items from the owner's item source, starts the owner's transaction,
 * then emits each item in order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class IndexedFlowCollector2(
    val owner: FlowBuilders,
) : suspend (FlowCollector) -> Unit {
    override suspend fun invoke(collector: FlowCollector) {
        val input = (owner.itemSource as ItemIndex).loadItems()
        (owner.transaction as TransactionCallback).start()

        input.forEach { iv ->
            collector.emit(iv)
        }
    }
}
