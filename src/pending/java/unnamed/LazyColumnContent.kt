/*
 * Builds the listings screen as a lazy list: one filter-sheet item first, then five
 * header-and-section pairs, then a footer. The filter sheet gets both state objects and every
 * counter, filter, location and room-count callback, while the section rows get only
 * onBedsSelected. Each section is the part of state.listings whose sectionType is 1 to 5, so the
 * order of the calls below sets the on-screen order.
 */
package unnamed

// ─────────────────────────────────────────────────────────────────────────────────────────────────
//  LAZY COLUMN CONTENT
// ─────────────────────────────────────────────────────────────────────────────────────────────────

fun LazyListScope2.listingsContent(
    state: ListingsUiState,
    quotationState: QuotationState,
    modifier: ContentModifier,
    onBedsDecrement: () -> Unit,
    onBathroomsDecrement: () -> Unit,
    onBedroomsDecrement: () -> Unit,
    onBedsIncrement: () -> Unit,
    onBedroomsIncrement: () -> Unit,
    onBathroomsIncrement: () -> Unit,
    onGuestsClick: () -> Unit,
    onRoomsChanged: () -> Unit,
    onFilterChanged: () -> Unit,
    onFilterSelected: (FilterItemNew) -> Unit,
    onLocationSelected: (LocationItem) -> Unit,
    onRoomCountChanged: (String) -> Unit,
    onBedsSelected: (ListingItem, String) -> Unit,
) {
    // The filter sheet is one item added before any header, so it stays at the top however many
    // listings there are.
    item(
        ComposableBlock(
            true,
            -294684287,
            FilterSheetContent(
                quotationState,
                state,
                modifier,
                onBedsDecrement,
                onBathroomsDecrement,
                onBedroomsDecrement,
                onBedsIncrement,
                onBedroomsIncrement,
                onBathroomsIncrement,
                onGuestsClick,
                onRoomsChanged,
                onFilterChanged,
                onFilterSelected,
                onLocationSelected,
                onRoomCountChanged,
            ),
        )
    )
    item(ListingsSectionHeaders.firstSectionHeader)

    // Section type 1
    val firstSection = state.listings.filter { it.sectionType == 1 }
    // The count passed is firstSection.size, and the lookups and row block all get the same
    // filtered list. filter keeps the order of state.listings, so listings typed [2, 1, 1] give
    // this section the second and third entries, in that order.
    items(
        firstSection.size,
        ListingsItemLookup(12, firstSection),
        ListingsItemLookup(13, firstSection),
        ComposableBlock(true, -632812321, ListingsSectionItem(firstSection, onBedsSelected, 14)),
    )
    item(ListingsSectionHeaders.secondSectionHeader)

    // Section type 2
    val secondSection = state.listings.filter { it.sectionType == 2 }
    // Each section filters the full listings list again rather than reusing earlier results.
    items(
        secondSection.size,
        ListingsItemLookup(14, secondSection),
        ListingsItemLookup(15, secondSection),
        ComposableBlock(true, -632812321, ListingsSectionItem(secondSection, onBedsSelected, 15)),
    )
    item(ListingsSectionHeaders.thirdSectionHeader)

    // Section type 3
    val thirdSection = state.listings.filter { it.sectionType == 3 }
    items(
        thirdSection.size,
        ListingsItemLookup(6, thirdSection),
        ListingsItemLookup(7, thirdSection),
        ComposableBlock(true, -632812321, ListingsSectionItem(thirdSection, onBedsSelected, 11)),
    )
    item(ListingsSectionHeaders.fourthSectionHeader)

    // Section type 4
    val fourthSection = state.listings.filter { it.sectionType == 4 }
    items(
        fourthSection.size,
        ListingsItemLookup(8, fourthSection),
        ListingsItemLookup(9, fourthSection),
        ComposableBlock(true, -632812321, ListingsSectionItem(fourthSection, onBedsSelected, 12)),
    )
    item(ListingsSectionHeaders.fifthSectionHeader)

    // Section type 5
    val fifthSection = state.listings.filter { it.sectionType == 5 }
    items(
        fifthSection.size,
        ListingsItemLookup(10, fifthSection),
        ListingsItemLookup(11, fifthSection),
        ComposableBlock(true, -632812321, ListingsSectionItem(fifthSection, onBedsSelected, 13)),
    )
    // The footer closes the list after section five. A listing whose sectionType is outside 1 to 5
    // matches none of the five filters and so appears in no section.
    item(ListingsSectionHeaders.listFooter)
}
