/*
 * Maps a flat list index, which counts leading placeholders first, onto the loaded pages and their
 * items. getItemAt and findPageAt walk the pages the same way: they subtract the leading
 * placeholder count, then skip whole pages until the remaining index falls inside one. Indexes
 * before or after the loaded items are clamped to the nearest loaded item or page, not rejected.
 */
package unnamed

import androidx.paging.LoadState

class PagingState<Key : Any, Value : Any>(
    val pages: List<LoadedPage<Key, Value>>,
    val anchorPosition: Int?,
    val config: LoadState.Loading,
    val leadingPlaceholderCount: Int
) {

    /**
     * Returns null only when every page is empty; otherwise any index yields an item. Example with
     * page sizes 3 and 2 and two leading placeholders: index 6 gives itemIndex 4, skips page 0 (4
     * > 2) to itemIndex 1 on page 1, and returns that page's second item. Index 1 gives itemIndex
     * -1 and the first loaded item. Index 9 ends past page 1 and returns the last loaded item.
     */
    fun getItemAt(index: Int): Value? {
        if (pages.all { it.data.isEmpty() }) {
            return null
        }
        var itemIndex = index - leadingPlaceholderCount
        var pageIndex = 0
        // The walk never moves past the last page, so an overflowing index stays there with an
        // oversized itemIndex, and the trailing-placeholder branch catches it.
        while (pageIndex < pages.lastIndex && itemIndex > pages[pageIndex].data.lastIndex) {
            itemIndex -= pages[pageIndex].data.size
            pageIndex++
        }
        val firstNonEmptyPage = pages.first { it.data.isNotEmpty() }
        val lastNonEmptyPage = pages.last { it.data.isNotEmpty() }
        return if (itemIndex < 0) {
            // index falls in leading placeholders before the first loaded item
            firstNonEmptyPage.data.first()
        } else if (pageIndex == pages.lastIndex && itemIndex > pages.last().data.lastIndex) {
            // index falls in trailing placeholders after the last loaded item
            lastNonEmptyPage.data.last()
        } else {
            pages[pageIndex].data[itemIndex]
        }
    }

    /**
     * Uses the same walk as getItemAt but returns the page. An index past the end stays on the
     * last page, and an index in the leading placeholders gives the first page, and either of
     * those pages may be empty.
     */
    fun findPageAt(index: Int): LoadedPage<Key, Value>? {
        if (pages.all { it.data.isEmpty() }) {
            return null
        }
        var itemIndex = index - leadingPlaceholderCount
        var pageIndex = 0
        while (pageIndex < pages.lastIndex && itemIndex > pages[pageIndex].data.lastIndex) {
            itemIndex -= pages[pageIndex].data.size
            pageIndex++
        }
        // an index in the leading placeholders maps to the first page
        return if (itemIndex < 0) pages.first() else pages[pageIndex]
    }

    /**
     * Two states are equal when all four constructor values are equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is PagingState<*, *> &&
            pages == other.pages &&
            anchorPosition == other.anchorPosition &&
            config == other.config &&
            leadingPlaceholderCount == other.leadingPlaceholderCount
    }

    /**
     * Adds the hashes of the same four values that equals compares, so equal states get equal
     * hashes.
     */
    override fun hashCode(): Int {
        return pages.hashCode() +
            anchorPosition.hashCode() +
            config.hashCode() +
            leadingPlaceholderCount.hashCode()
    }

    override fun toString(): String {
        return "PagingState(" +
            "pages=$pages, " +
            "anchorPosition=$anchorPosition, " +
            "config=$config, " +
            "leadingPlaceholderCount=$leadingPlaceholderCount" +
            ")"
    }
}
