package androidx.paging.compose

class a(
    val R: ((Any) -> Any?)?,
    val S: LazyPagingItems<Any>,
) : (Int) -> Any? {

    override fun invoke(index: Int): Any? {
        val function = R
        // With no key function, every index is keyed by a placeholder, so item identity depends on
        // position only.
        return if (function == null) {
            S.itemKey()(index)
        } else {
            val item = S.peek(index)
            // Unloaded slots return null and get a placeholder key, so the key function is only
            // applied to loaded items.
            if (item == null) S.itemKey()(index) else function.invoke(item)
        }
    }
}
