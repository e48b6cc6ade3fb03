package unnamed

class IndexedFlowCollector2(
    val owner: FlowHolder,
) : suspend (FlowCollector2) -> Unit {
    /**
     * Items are loaded before the transaction starts and emitted only afterwards, one at a time in
     * list order.
     */
    override suspend fun invoke(collector: FlowCollector2) {
        val input = (owner.itemSource as ItemIndex).loadItems()
        (owner.transaction as TransactionCallback).start()

        input.forEach { iv ->
            collector.emit(iv)
        }
    }
}
