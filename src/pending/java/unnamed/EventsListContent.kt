/*
 * Fills a lazy list or grid when invoked with the scope as receiver, and kind chooses one of five
 * layouts. All three constructors fill the same eight slots. Each branch of invoke casts those
 * slots to the types its layout needs, so what a slot means changes with kind. Kind 0 builds a
 * paged event list from a listing state and the paging load state. Kinds 1 and 2 build a header
 * followed by five numbered sections, and kind 3 a two-category grid with a footer. Any other kind
 * builds a header, a form and a plain list.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

/**
 * Builds the content of several lazy lists and grids; [kind] selects which one
 * and decides how the captured values are read.
 */
class EventsListContent : Lambda<Unit>, Function1<Any?, Unit> {
    /**
     * Values 0 to 3 each have their own branch in invoke. Any other value, including the 4 set by
     * the second constructor, falls to the last branch.
     */
    val kind: Int
    /**
     * Holds the main data source, and its type depends on kind: paged events for 0, SectionedItems
     * for 1, GroupedItems for 2, GridUiState for 3 and ListUiState otherwise.
     */
    val pagingItems: Any?
    val listingState: Any?
    val onSearch: Function<*>
    /**
     * Usually a callback, but the second constructor stores the title String here, and the last
     * branch reads it back as a String.
     */
    val onClick: Any?
    val onAction: Any?
    val user: Any?
    val viewModel: Any?
    val searchInfo: Any?

    constructor(
        pagingItems: LazyPagingItems<Any>,
        listingState: MutableState<Any?>,
        onSearch: Function1<*, *>,
        onClick: Function1<*, *>,
        onAction: Function1<*, *>,
        user: UserDetails,
        viewModel: EventsViewModel,
        searchInfo: SearchListingsInfo
    ) : super(1) {
        // Kind is fixed at 0, so this constructor always produces the paged event list.
        this.kind = 0
        this.pagingItems = pagingItems
        this.listingState = listingState
        this.onSearch = onSearch
        this.onClick = onClick
        this.onAction = onAction
        this.user = user
        this.viewModel = viewModel
        this.searchInfo = searchInfo
    }

    /**
     * Puts unrelated types into the slots: the list state into pagingItems, the header handler
     * into onSearch, the title into onClick, the form into onAction and the label into user. This
     * matches the casts in the last branch of invoke.
     */
    constructor(
        listState: ListUiState,
        header: HeaderHandler,
        title: String,
        form: FormController,
        label: String,
        firstState: MutableState<Any?>,
        secondState: MutableState<Any?>,
        inputState: InputFieldState
    ) : super(1) {
        this.kind = 4
        this.pagingItems = listState
        this.onSearch = header
        this.onClick = title
        this.onAction = form
        this.user = label
        this.listingState = firstState
        this.viewModel = secondState
        this.searchInfo = inputState
    }

    /**
     * Stores the arguments in slot order and lets the caller choose kind. Invoke casts every slot
     * for that kind, so arguments whose types do not match the chosen branch throw
     * ClassCastException on invocation.
     */
    constructor(
        target: Any?,
        state: Any?,
        first: Function<*>,
        second: Function<*>,
        third: Function<*>,
        fourth: Function<*>,
        fifth: Function<*>,
        sixth: Function<*>,
        kind: Int
    ) : super(1) {
        this.kind = kind
        this.pagingItems = target
        this.listingState = state
        this.onSearch = first
        this.onClick = second
        this.onAction = third
        this.user = fourth
        this.viewModel = fifth
        this.searchInfo = sixth
    }

    /**
     * The receiver is cast to LazyListScope2 for every kind except 3, which expects
     * LazyGridContentScope. Items are added in the order they appear within each branch.
     */
    override fun invoke(receiver: Any?) {
        when (kind) {
            0 -> {
                val scope = receiver as LazyListScope2
                val defaultItems = EventsDefaults.items
                val listing = listingState as MutableState<Any?>
                // The search item is added only when the listing is idle and holds at least one
                // item; null or empty items skip it.
                if (!(listing.value as ListingUiState).isLoading) {
                    val items = (listing.value as ListingUiState).items as Collection<*>?
                    if (items != null && !items.isEmpty()) {
                        val searchItem = EventsSearchItem(listing, onSearch as Function1<*, *>)
                        LazyListScope2.item(scope, ComposableLambdaHolder(true, 1014958527, searchItem))
                    }
                }
                // This check is independent of the search check, so an idle listing with both
                // items and an error shows the search item followed by the error item.
                if (!(listing.value as ListingUiState).isLoading && (listing.value as ListingUiState).error != null) {
                    val errorItem = ListingErrorItem(listing, 0)
                    LazyListScope2.item(scope, ComposableLambdaHolder(true, -321401752, errorItem))
                }
                val paging = pagingItems as LazyPagingItems<Any>
                // The two ErrorLoadState checks split on itemCount. With 3 loaded items, 3 paged
                // rows are added under EVENT_KEY; with 0 items, only the empty item below is
                // added. The rows and the empty item therefore never appear together.
                if (paging.loadState().state is ErrorLoadState && paging.itemCount() > 0) {
                    val listingItem = EventListingItem(
                        onClick as Function1<*, *>,
                        onAction as Function1<*, *>,
                        user as UserDetails,
                        1
                    )
                    PagingItemsHelper.addPagingItems(
                        scope,
                        paging,
                        SwitchLambda2.EVENT_KEY,
                        ComposableLambdaHolder(true, -134117379, listingItem),
                        4
                    )
                }
                // While the load state is LoadingLoadState, a fixed 10 placeholder rows are added,
                // however many items are already loaded.
                if (paging.loadState().state is LoadingLoadState) {
                    LazyListScope2.itemsDefault(
                        scope,
                        10,
                        SwitchLambda2.UNBOX_INT_B,
                        PlaceholderSingletons.placeholderItem,
                        4
                    )
                }
                // The view model and search info slots are cast only here, so kind 0 reads them
                // only when the error state leaves the list empty.
                if (paging.loadState().state is ErrorLoadState && paging.itemCount() == 0) {
                    val emptyItem = EventsEmptyItem(
                        viewModel as EventsViewModel,
                        onAction,
                        searchInfo as SearchListingsInfo,
                        0
                    )
                    LazyListScope2.item(scope, ComposableLambdaHolder(true, -1255606779, emptyItem))
                }
            }

            1 -> {
                // The header item comes first. It gets the header state, the whole sectioned data
                // and five callbacks taken from the remaining slots.
                val scope = receiver as LazyListScope2
                val sections = pagingItems as SectionedItems
                val header = HeaderItemContent(
                    listingState as HeaderUiState,
                    sections,
                    onSearch as Function0<*>,
                    onClick as Function0<*>,
                    onAction as Function1<*, *>,
                    user as Function1<*, *>,
                    viewModel as Function1<*, *>,
                    2
                )
                LazyListScope2.item(scope, ComposableLambdaHolder(true, -126982554, header))

                // Each section filters the full entry list again by its section number, 1 to 5, so
                // entries with any other number are never shown. One Function2 from searchInfo
                // handles entries in all five sections.
                val firstSection = (sections.items as Iterable<*>).filter { (it as SectionedEntry).section == 1 }
                val onItem = searchInfo as Function2<*, *, *>
                scope.items(
                    firstSection.size,
                    IndexedListLambda(18, firstSection),
                    IndexedListLambda(19, firstSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(firstSection, onItem, 3))
                )
                // Section headers 2 to 5 are always added, so an empty section still shows its
                // header followed by zero rows. Section 1 has no header besides the top header
                // item.
                LazyListScope2.item(scope, SectionHeaderSingletons.secondSectionHeader)

                val entries = sections.items as Iterable<*>
                val secondSection = entries.filter { (it as SectionedEntry).section == 2 }
                scope.items(
                    secondSection.size,
                    IndexedListLambda(20, secondSection),
                    IndexedListLambda(21, secondSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(secondSection, onItem, 4))
                )
                LazyListScope2.item(scope, SectionHeaderSingletons.thirdSectionHeader)

                val thirdSection = entries.filter { (it as SectionedEntry).section == 3 }
                scope.items(
                    thirdSection.size,
                    IndexedListLambda(12, thirdSection),
                    IndexedListLambda(13, thirdSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(thirdSection, onItem, 0))
                )
                LazyListScope2.item(scope, SectionHeaderSingletons.fourthSectionHeader)

                val fourthSection = entries.filter { (it as SectionedEntry).section == 4 }
                scope.items(
                    fourthSection.size,
                    IndexedListLambda(14, fourthSection),
                    IndexedListLambda(15, fourthSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(fourthSection, onItem, 1))
                )
                LazyListScope2.item(scope, SectionHeaderSingletons.fifthSectionHeader)

                val fifthSection = entries.filter { (it as SectionedEntry).section == 5 }
                scope.items(
                    fifthSection.size,
                    IndexedListLambda(16, fifthSection),
                    IndexedListLambda(17, fifthSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(fifthSection, onItem, 2))
                )
            }

            2 -> {
                // Follows kind 1 but uses GroupedItems and the group headers. Only the lambdas
                // passed with each count and the numbers given to the item content differ.
                val scope = receiver as LazyListScope2
                val groups = pagingItems as GroupedItems
                val header = HeaderItemContent(
                    listingState as HeaderUiState,
                    groups,
                    onSearch as Function0<*>,
                    onClick as Function0<*>,
                    onAction as Function1<*, *>,
                    user as Function1<*, *>,
                    viewModel as Function1<*, *>,
                    3
                )
                LazyListScope2.item(scope, ComposableLambdaHolder(true, -773612813, header))

                val firstSection = (groups.items as Iterable<*>).filter { (it as SectionedEntry).section == 1 }
                val onItem = searchInfo as Function2<*, *, *>
                scope.items(
                    firstSection.size,
                    ListKeyLambda(0, firstSection),
                    ListKeyLambda(1, firstSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(firstSection, onItem, 8))
                )
                LazyListScope2.item(scope, GroupHeaderSingletons.secondSectionHeader)

                val entries = groups.items as Iterable<*>
                val secondSection = entries.filter { (it as SectionedEntry).section == 2 }
                scope.items(
                    secondSection.size,
                    ListKeyLambda(2, secondSection),
                    ListKeyLambda(3, secondSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(secondSection, onItem, 9))
                )
                LazyListScope2.item(scope, GroupHeaderSingletons.thirdSectionHeader)

                val thirdSection = entries.filter { (it as SectionedEntry).section == 3 }
                scope.items(
                    thirdSection.size,
                    IndexedListLambda(24, thirdSection),
                    IndexedListLambda(25, thirdSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(thirdSection, onItem, 5))
                )
                LazyListScope2.item(scope, GroupHeaderSingletons.fourthSectionHeader)

                val fourthSection = entries.filter { (it as SectionedEntry).section == 4 }
                scope.items(
                    fourthSection.size,
                    IndexedListLambda(26, fourthSection),
                    IndexedListLambda(27, fourthSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(fourthSection, onItem, 6))
                )
                LazyListScope2.item(scope, GroupHeaderSingletons.fifthSectionHeader)

                val fifthSection = entries.filter { (it as SectionedEntry).section == 5 }
                scope.items(
                    fifthSection.size,
                    IndexedListLambda(28, fifthSection),
                    IndexedListLambda(29, fifthSection),
                    ComposableLambdaHolder(true, -632812321, SectionItemContent(fifthSection, onItem, 7))
                )
            }

            3 -> {
                // The grid has two headers, two categories and a footer, and each header and the
                // footer is placed with its own span from GridSpanLambda.
                val scope = receiver as LazyGridContentScope
                LazyGridContentScope.item(scope, GridSpanLambda.FIRST_HEADER_SPAN, GridHeaderSingletons.firstHeader)

                val grid = pagingItems as GridUiState
                // Only categories 0 and 1 are shown, the first under the first header and the
                // second under the second; entries in any other category are dropped.
                val firstGroup = (grid.entries as Iterable<*>).filter { (it as GridEntry).category == 0 }
                // In this kind, listingState holds the entry click callback, and both categories
                // share it.
                val onEntryClick = listingState as Function1<*, *>
                // The null between the two lambdas is the only argument here that differs from the
                // list branches' items calls.
                scope.items(
                    firstGroup.size,
                    ListKeyLambda(16, firstGroup),
                    null,
                    ListKeyLambda(17, firstGroup),
                    ComposableLambdaHolder(true, 699646206, GridItemContent(firstGroup, onEntryClick, 1))
                )
                LazyGridContentScope.item(scope, GridSpanLambda.SECOND_HEADER_SPAN, GridHeaderSingletons.secondHeader)

                val secondGroup = (grid.entries as Iterable<*>).filter { (it as GridEntry).category == 1 }
                scope.items(
                    secondGroup.size,
                    ListKeyLambda(18, secondGroup),
                    null,
                    ListKeyLambda(19, secondGroup),
                    ComposableLambdaHolder(true, 699646206, GridItemContent(secondGroup, onEntryClick, 0))
                )

                // The footer is built from the whole grid state and the six remaining slots: two
                // cast to Function1 and four to Function0.
                val footer = HeaderItemContent(
                    grid,
                    onSearch as Function1<*, *>,
                    onClick as Function1<*, *>,
                    onAction as Function0<*>,
                    user as Function0<*>,
                    viewModel as Function0<*>,
                    searchInfo as Function0<*>,
                    7
                )
                LazyGridContentScope.item(
                    scope,
                    GridSpanLambda.FOOTER_SPAN,
                    ComposableLambdaHolder(true, 1588806378, footer)
                )
            }

            else -> {
                // A header built from the handler and title comes first, then the form item, then
                // whatever the list state calls for.
                val scope = receiver as LazyListScope2
                val headerItem = PairContentLambda(13, onSearch as HeaderHandler, onClick as String)
                LazyListScope2.item(scope, ComposableLambdaHolder(true, -1677731392, headerItem))

                val formItem = FormItemContent(
                    onAction as FormController,
                    user as String,
                    listingState as MutableState<Any?>,
                    viewModel as MutableState<Any?>,
                    searchInfo as InputFieldState,
                    19
                )
                LazyListScope2.item(scope, ComposableLambdaHolder(true, 1417628663, formItem))

                val listState = pagingItems as ListUiState
                val items = listState.items
                val loading = listState.isLoading
                // Rows need non-null, non-empty items and no loading, while the two fallbacks need
                // an empty list. For example, loading with [] shows the loading item and idle with
                // [] shows the empty item. Loading with 2 items, or null items, adds nothing after
                // the form.
                if (items != null && !items.isEmpty() && !loading) {
                    scope.items(
                        items.size,
                        ListItemKeyLambda(items, 26),
                        ListItemKeyLambda(items, 27),
                        ComposableLambdaHolder(true, -632812321, ListRowContent(items, 8))
                    )
                } else if (loading && items != null && items.isEmpty()) {
                    LazyListScope2.item(scope, ListStateSingletons.loadingItem)
                } else if (!loading && items != null && items.isEmpty()) {
                    LazyListScope2.item(scope, ListStateSingletons.emptyItem)
                }
            }
        }
    }
}
