package unnamed

// Removes every cache key except the canonical class name of the received event.
class ClearCanonicalKeysLambda(val viewModel: TransactionViewModel) : suspend (TransactionEvent) -> Unit {

    override suspend fun invoke(event: TransactionEvent) {
        // Anonymous and local classes have no canonical name, and then the cache is left
        // unchanged.
        val canonicalName = event.javaClass.canonicalName ?: return
        val keys = viewModel.cache.keys
        val filteredKeys = ArrayList<Any?>()

        for (key in keys) {
            if ((key as String) != canonicalName) {
                filteredKeys.add(key)
            }
        }

        // Keys are assumed to be strings; any other key type throws at the cast.
        viewModel.cache.keys.removeAll(CollectionUtils2.toSet(filteredKeys))
    }
}
