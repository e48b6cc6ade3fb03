package unnamed

/**
 * Caches a composable lambda per item key, reusing it while the item's hash and data stay the same.
 */
internal class ComposableLambdaCache(val owner: ItemStateHolder, val dataProvider: StateSetterLambda2) {
    val cache: MutableMap<Any?, Entry> = linkedMapOf()

    /** Returns a composable lambda associated with the given data and an item key. */
    fun getOrCreateComposable(dataHash: Int, key: Any?, data: Any?): Function2<*, *, *> {
        var entry = cache[key]
        // Reuses the entry only when both hash and data match; otherwise a new entry replaces the
        // old one for this key.
        if (entry != null && entry.dataHash == dataHash && entry.data == data) {
            // Built on first use and stored on the entry, so later calls return the same lambda
            // instance.
            return entry.composable ?: ComposableLambda2(
                trackReads = true,
                parameterCount = 1403994769,
                label = IndexSyncContent(
                    entry.lambdaCache,
                    entry
                )
            ).apply {
                entry.composable = this
            }
        } else {
            entry = Entry(this, dataHash, key, data)
            cache.put(key, entry)
            val composable = entry.composable ?: ComposableLambda2(
                trackReads = true,
                parameterCount = 1403994769,
                label = IndexSyncContent(this, entry)
            )
            entry.composable = composable
            return composable
        }
    }

    /** Returns the stored data for the given item key, else looks it up through the data provider. */
    fun lookupValue(key: Any?): Any? {
        // A null key is never cached or looked up.
        if (key == null) return null
        val entry = cache[key]
        return if (entry != null) {
            entry.data
        } else {
            // Keys that are not cached fall back to the provider; indexOf returning -1 means the
            // key is unknown, giving null.
            val itemProvider = dataProvider() as LazyItemProviderSpec
            val itemProviderIndex = itemProvider.indexOf(key)
            if (itemProviderIndex != -1) itemProvider.itemAt(
                itemProviderIndex
            ) else null
        }
    }

}
