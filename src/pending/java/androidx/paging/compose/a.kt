package androidx.paging.compose

import unnamed.LazyItemList
import unnamed.LazyItemsProvider

class a(
    val R: ((Any) -> Any?)?,
    val S: LazyItemsProvider,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val function = R
        // With no key function, every index is keyed by a placeholder, so item identity depends on
        // position only.
        return if (function == null) {
            PagingPlaceholderKey(index)
        } else {
            val item = (S.itemsState.value as LazyItemList).get(index)
            // Unloaded slots return null and get a placeholder key, so the key function is only
            // applied to loaded items.
            if (item == null) PagingPlaceholderKey(index) else function.invoke(item)
        }
    }
}
