/*
 * Maps a list index to a key, applying the key function to a loaded item and otherwise using the
 * paging items' default index key.
 */
package androidx.paging.compose

class PagingItemKey(
    val key: ((Any) -> Any?)?,
    val items: LazyPagingItems<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val function = key
        return if (function == null) {
            items.itemKey()(index)
        } else {
            val item = items.peek(index)
            if (item == null) items.itemKey()(index) else function.invoke(item)
        }
    }
}
