/*
 * Supplies one of several lambdas for a lazy list, with the behaviour fixed by the variant number
 * given at construction. Most variants treat the argument as an item index, look the item up in
 * the list and pass it, sometimes together with the index, to a key function. Variant 17 instead
 * treats the argument as a LazyListScope and registers one item per list entry.
 */
package unnamed

class LazyItemsLambda(
    val items: List<Any?>?,
    val variant: Int
) : Function1<Any?, Any?> {
    /**
     * For index variants the list must be non-null and the index within 0 until size, otherwise !!
     * or get throws; for example, index 3 on a three-item list fails.
     */
    override fun invoke(value: Any?): Any? {
        val intValue: Int
        when (this.variant) {
            0 -> {
                intValue = (value as Number).toInt()
                return ListItemMapperLambda.itemKey.invoke(this.items!!.get(intValue))
            }
            2 -> {
                intValue = (value as Number).toInt()
                return ListItemMapperLambda.entryKey.invoke(this.items!!.get(intValue))
            }
            8 -> {
                intValue = (value as Number).toInt()
                return IndexedItemKeys.positionKey.invoke(intValue, this.items!!.get(intValue))
            }
            10 -> {
                intValue = (value as Number).toInt()
                return IndexedItemKeys.indexedKey.invoke(intValue, this.items!!.get(intValue))
            }
            14 -> {
                intValue = (value as Number).toInt()
                return LazyListOrientation.itemKey.invoke(this.items!!.get(intValue))
            }
            17 -> {
                val list = this.items
                if (list != null) {
                    // A null list adds no items; otherwise list.size items are registered, and
                    // each renders through an ItemContentLambda built over the same list.
                    LazyScopeCalls.items(value as LazyListScope, list.size, null, ComposableLambda(true, 311735123, ItemContentLambda(list, 6)), 6)
                }
                return Unit
            }
            21 -> {
                intValue = (value as Number).toInt()
                return MultiCaseLambda.optionKey.invoke(this.items!!.get(intValue))
            }
            24 -> {
                intValue = (value as Number).toInt()
                return MultiCaseLambda.rowKey.invoke(this.items!!.get(intValue))
            }
            26 -> {
                intValue = (value as Number).toInt()
                return MultiCaseLambda.cardKey.invoke(this.items!!.get(intValue))
            }
            28 -> {
                intValue = (value as Number).toInt()
                return MultiCaseLambda.tileKey.invoke(this.items!!.get(intValue))
            }
            else -> {
                // Only touches the item; these variants have no content type.
                intValue = (value as Number).toInt()
                // The lookup still runs, so a null list or an out-of-range index throws here as
                // well before null is returned.
                this.items!!.get(intValue)
                return null
            }
        }
    }
}
