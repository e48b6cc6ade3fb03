/*
 * Builds the content of a lazy list or lazy vertical grid in one of three layouts, chosen by the
 * constructor that created it. Each constructor stores its arguments in the same ten untyped
 * fields and records a kind. invoke receives the scope, casts those fields back according to kind
 * and adds the items. Kind 0 lays out a filter sheet (header, one item per filter entry, footer).
 * Kind 1 lays out an explore grid (header, main list, then two optional sections with a loading
 * placeholder). Kind 2 lays out a chat list showing either search results or all chats.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class LazyListContent : (Any?) -> Any? {
    /**
     * Set to 0, 1 or 2 by the constructors; invoke sends 0 and 1 to their own builders and every
     * other value to invoke2. The chat constructor, declared second, sets kind 2.
     */
    val kind: Int
    /**
     * source through itemHandler hold different things per kind: for example, source is a
     * FilterSheetState in kind 0, the main grid list in kind 1 and a ChatSearchState in kind 2.
     * The builders cast them back, so reading a field under the wrong kind throws
     * ClassCastException.
     */
    val source: Any?
    val state: Any?
    val payload: Any?
    val secondary: Any?
    val tertiary: Any?
    val header: Any?
    val handler: Any?
    val itemHandler: Any?
    val onFirst: Function1<*, *>
    /**
     * onFirst and onSecond are the only fields typed as functions; in kind 1 they hold the first
     * and second section item handlers.
     */
    val onSecond: Function1<*, *>

    constructor(
        filterState: FilterSheetState,
        quotationState: QuotationState,
        firstAction: () -> Unit,
        secondAction: () -> Unit,
        firstCallback: (String) -> Unit,
        secondCallback: (String) -> Unit,
        thirdCallback: (String) -> Unit,
        fourthCallback: (String) -> Unit,
        fifthCallback: (String) -> Unit,
        itemCallback: Function2<*, *, *>
    ) {
        kind = 0
        source = filterState
        state = quotationState
        payload = firstAction
        secondary = secondAction
        onFirst = firstCallback
        onSecond = secondCallback
        tertiary = thirdCallback
        header = fourthCallback
        handler = fifthCallback
        itemHandler = itemCallback
    }

    constructor(
        searchState: ChatSearchState,
        chatUiState: ChatItemsState,
        details: UserDetails,
        firstCallback: (String?) -> Unit,
        secondCallback: (String?) -> Unit,
        thirdCallback: (String?) -> Unit,
        fourthCallback: (String?) -> Unit,
        fifthCallback: (String?) -> Unit,
        sixthCallback: (String?) -> Unit,
        itemCallback: Function1<*, *>
    ) {
        kind = 2
        source = searchState
        state = chatUiState
        payload = details
        onFirst = firstCallback
        onSecond = secondCallback
        tertiary = thirdCallback
        header = fourthCallback
        handler = fifthCallback
        secondary = sixthCallback
        itemHandler = itemCallback
    }

    constructor(
        list: List<Any?>,
        quotationState: QuotationState,
        firstSection: List<Any?>,
        loadingState: QuotationState,
        secondSection: List<Any?>,
        locationState: LocationState,
        onHeaderAction: Function1<*, *>,
        onItemAction: Function1<*, *>,
        onFirstSectionItem: Function1<*, *>,
        onSecondSectionItem: Function1<*, *>
    ) {
        kind = 1
        source = list
        state = quotationState
        payload = firstSection
        secondary = loadingState
        tertiary = secondSection
        header = locationState
        handler = onHeaderAction
        itemHandler = onItemAction
        onFirst = onFirstSectionItem
        onSecond = onSecondSectionItem
    }

    /**
     * p1 is the scope being filled; kind 1 expects a VerticalGridScope and the other kinds a
     * LazyListScope2.
     */
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            0 -> invoke0(p1)
            1 -> invoke1(p1)
            else -> invoke2(p1)
        }
    }

    // kind == 0
    private fun invoke0(p1: Any?): Any? {
        val scope = p1 as LazyListScope2
        val fourthCallback = header as Function1<*, *>
        val fifthCallback = handler as Function1<*, *>
        val filterState = source as FilterSheetState
        val quotationState = state as QuotationState
        val firstAction = payload as Function0<*>
        val secondAction = secondary as Function0<*>
        val firstCallback = onFirst
        val secondCallback = onSecond
        val thirdCallback = tertiary as Function1<*, *>
        // The header receives both actions and all five callbacks; the trailing 1 is passed as
        // given.
        val headerContent = FilterHeaderContent(
            filterState, quotationState, firstAction, secondAction, firstCallback, secondCallback,
            thirdCallback, fourthCallback, fifthCallback, 1
        )
        LazyListScope2.item(scope, ComposableBlock(true, -834851405, headerContent))
        // Items are read from the filter state on each invocation. The same list feeds the count,
        // the key and content type lambdas, and the item content, so they stay in step.
        val items = (source as FilterSheetState).items
        val size = items.size
        val key = IndexedListLambda(items, 9)
        val contentType = IndexedListLambda(items, 10)
        val itemCallback = itemHandler as Function2<*, *, *>
        val itemContent = FilterItemContent(0, items, itemCallback)
        scope.items(size, key, contentType, ComposableBlock(true, -632812321, itemContent))
        // The footer is a shared item from FilterSheetSingletons, added after the last filter
        // entry; with no entries the list holds only the header and the footer.
        LazyListScope2.item(scope, FilterSheetSingletons.footerItem)
        return Unit
    }

    // kind == 1
    private fun invoke1(p1: Any?): Any? {
        val scope = p1 as VerticalGridScope
        val headerKey = GridSectionKey.HEADER
        val onHeaderAction = handler
        val locationState = header as LocationState
        val headerContent = GridHeaderContent(25, locationState, onHeaderAction)
        // The header uses the fixed key GridSectionKey.HEADER and is added on every invocation,
        // whatever the loading flags say.
        VerticalGridScope.item(scope, headerKey, ComposableBlock(true, 316062617, headerContent))
        val list = source
        val size = (list as List<*>).size
        val span = ListSpanLambda(list, 19)
        val contentType = ListContentTypeLambda(list, 4)
        val onItemAction = itemHandler
        val itemContent = GridItemContent(14, list, onItemAction)
        // Main list items get a null key, with span and content type derived from the same list.
        scope.items(size, null, span, contentType, ComposableBlock(true, 699646206, itemContent))
        // The first section follows the loading flag of state, while the loading placeholder and
        // the second section below follow secondary; these are two separate QuotationState
        // arguments of the constructor.
        if (!(state as QuotationState).isLoading) {
            val firstSection = payload as List<*>
            if (!firstSection.isEmpty()) {
                VerticalGridScope.item(scope, GridSectionKey.FIRST_SECTION, ExploreGridSingletons.firstSectionHeader)
                val sectionSize = firstSection.size
                val sectionKey = SectionListLambda(firstSection, 2)
                val sectionContentType = SectionListLambda(firstSection, 3)
                val onSectionItem = onFirst
                val sectionContent = SectionItemContent(7, firstSection, onSectionItem)
                scope.items(sectionSize, sectionKey, null, sectionContentType, ComposableBlock(true, 699646206, sectionContent))
            }
        }
        val loadingState = secondary as QuotationState
        // Exactly one of this block and the next runs per invocation, because both test the same
        // loadingState. While loading, the placeholder is shown and the second section is hidden.
        // Once loaded, the second section appears if it has entries.
        if (loadingState.isLoading) {
            VerticalGridScope.itemsDefault(scope, 4, null, ExploreGridSingletons.loadingItem, 14)
        }
        if (!loadingState.isLoading) {
            val secondSection = tertiary as List<*>
            if (!secondSection.isEmpty()) {
                VerticalGridScope.item(scope, GridSectionKey.SECOND_SECTION, ExploreGridSingletons.secondSectionHeader)
                val sectionSize = secondSection.size
                val sectionKey = SectionListLambda(secondSection, 0)
                val sectionContentType = SectionListLambda(secondSection, 1)
                val onSectionItem = onSecond
                val sectionContent = SectionItemContent(8, secondSection, onSectionItem)
                scope.items(sectionSize, sectionKey, null, sectionContentType, ComposableBlock(true, 699646206, sectionContent))
            }
        }
        return Unit
    }

    // kind == 2
    private fun invoke2(p1: Any?): Any? {
        val scope = p1 as LazyListScope2
        val searchState = source as ChatSearchState
        // While searching only the search results are shown, otherwise only the chats; an empty
        // list in the chosen mode adds no items at all.
        val searching = searchState.isSearching
        val chatUiState = state as ChatItemsState
        if (searching) {
            val results = chatUiState.searchResults
            if (!results.isEmpty()) {
                val size = results.size
                val key = SectionListLambda(results, 8)
                val contentType = SectionListLambda(results, 9)
                val fourthCallback = header as Function1<*, *>
                val fifthCallback = handler as Function1<*, *>
                val details = payload as UserDetails
                val firstCallback = onFirst
                val secondCallback = onSecond
                val thirdCallback = tertiary as Function1<*, *>
                val sixthCallback = secondary as Function1<*, *>
                val itemCallback = itemHandler as Function1<*, *>
                // Both branches build ChatItemContent from the same details and callbacks; only
                // the list and the trailing 0 or 1 differ.
                val itemContent = ChatItemContent(
                    results, details, firstCallback, secondCallback, thirdCallback, fourthCallback,
                    fifthCallback, sixthCallback, itemCallback, 0
                )
                scope.items(size, key, contentType, ComposableBlock(true, -1091073711, itemContent))
            }
        }
        if (!searchState.isSearching) {
            val chats = chatUiState.chats
            if (!chats.isEmpty()) {
                val size = chats.size
                val key = SectionListLambda(chats, 10)
                val contentType = SectionListLambda(chats, 11)
                val fourthCallback = header as Function1<*, *>
                val fifthCallback = handler as Function1<*, *>
                val details = payload as UserDetails
                val firstCallback = onFirst
                val secondCallback = onSecond
                val thirdCallback = tertiary as Function1<*, *>
                val sixthCallback = secondary as Function1<*, *>
                val itemCallback = itemHandler as Function1<*, *>
                val itemContent = ChatItemContent(
                    chats, details, firstCallback, secondCallback, thirdCallback, fourthCallback,
                    fifthCallback, sixthCallback, itemCallback, 1
                )
                scope.items(size, key, contentType, ComposableBlock(true, -1091073711, itemContent))
            }
        }
        return Unit
    }
}
