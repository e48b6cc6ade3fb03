package unnamed

/**
 * Collection helpers as the written-out code calls them (the standard library's, by other names).
 */
object CollectionHelpers {
    fun <T> toList(items: Iterable<T>): List<T> = items.toList()
}
