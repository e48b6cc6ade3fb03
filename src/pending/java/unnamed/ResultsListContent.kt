/*
 * Fills a lazy list when invoked with a LazyListScope. A header, search bar, dismiss bar and
 * divider always come first, then one ResultItem for each entry of state.ticketsState.data, then a
 * footer. An empty-results placeholder is added only when that data is empty. A loading-more
 * indicator goes last while hasMore.isLoading is true. Constructor values pass straight through to
 * the child composables.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.State

class ResultsListContent(val state: BaseEventCartState, val hasMore: ContactUsUiState, val onRefresh: () -> Unit, val multiSelect: Boolean, val sections: List<Any?>, val footers: List<Any?>, val onItemClick: (Any?) -> Unit, val theme: TicketsState, val typography: State<Any?>, val onTabChange: (Any?) -> Unit, val onSearch: (Any?) -> Unit, val onDismiss: () -> Unit, val onItemAction: (Any?) -> Unit, val scale: Double, val itemContent: (Any?, Any?) -> Unit, val headerContent: (Any?, Any?) -> Unit, val placeholderContent: (Any?, Any?, Any?) -> Unit, val onEvent: (Any?) -> Unit) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyListScope: LazyListScope) {
        // Header item
        lazyListScope.item {
            ResultsHeader(onRefresh, multiSelect, sections, footers, onItemClick, theme, typography, onTabChange)
        }
        // Search bar
        lazyListScope.item {
            SearchBar(onSearch, theme)
        }
        // Dismiss bar
        lazyListScope.item {
            DismissBar(onDismiss, theme)
        }
        lazyListScope.item {
            ResultsSectionDivider()
        }
        // Empty state placeholder when there are no results
        if (state.ticketsState.data.isEmpty()) {
            lazyListScope.item {
                EmptyResultsPlaceholder()
            }
        }
        lazyListScope.items(state.ticketsState.data) { item ->
            ResultItem(item, onItemAction, theme, scale, itemContent, headerContent, placeholderContent, onEvent)
        }
        lazyListScope.item {
            ResultsListFooter()
        }
        // Checked on each invocation, so the indicator appears and disappears as the loading flag
        // changes.
        if (hasMore.isLoading) {
            lazyListScope.item {
                LoadingMoreIndicator()
            }
        }
    }
}
