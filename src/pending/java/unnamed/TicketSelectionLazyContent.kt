/*
 * Fills the lazy list for an event cart by adding entries to the scope in a fixed order: stays, a
 * ticket summary with the positive-quantity tickets, a selection header, an optional program
 * section, a choice summary, a spacer, a footer, and a final section. Each entry wraps its content
 * object in ComposableContent with a fixed key number. The callbacks received are handed to those
 * content objects and are not called here.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

internal class TicketSelectionLazyContent(
    private val eventCartState: BaseEventCartState,
    private val layoutMode: String,
    private val primaryChoice: ContactUsUiState,
    private val secondaryChoice: ContactUsUiState,
    private val userDetails: UserDetails?,
    private val onItemClick: (String) -> Unit,
    private val onItemSelect: (UiSpread) -> Unit,
    private val onItemRemove: (EnumSettingsEntityType) -> Unit,
    private val onItemUpdate: (DefaultDateRangePicker) -> Unit,
    private val onQuantityChange: (Int) -> Unit,
    private val onDateChange: (Long?) -> Unit,
    private val onTicketChange: (Int) -> Unit,
    private val onPriceChange: (String, String) -> Unit,
    private val itemContent: (Any?, Any?) -> Unit,
    private val onBookClick: (Any?, Any?) -> Unit,
    private val onDismiss: (Any?, Any?) -> Unit,
    private val headerState: () -> Unit,
    private val headerConfirm: ConfirmInfoState,
    private val onOpen: (String) -> Unit,
    private val onClose: (String) -> Unit,
    private val onFirstAction: (String) -> Unit,
    private val onSecondAction: (String) -> Unit,
    private val onThirdAction: (String) -> Unit,
    private val onFourthAction: (String) -> Unit
) : Function1<LazyContentScope, Unit> {
    override fun invoke(scope: LazyContentScope) {
        val staysState = eventCartState.staysState
        // No stays means no stay rows; otherwise one row per stay, with ListIndexLambda built with
        // 2 and 3 filling the second and third items() arguments.
        if (staysState.isNotEmpty()) {
            val stayContent = StayItemContent(
                staysState, onItemClick, onItemSelect, onItemRemove, onItemUpdate, onQuantityChange,
                onDateChange, onTicketChange, onPriceChange, eventCartState, userDetails, itemContent
            )
            scope.items(
                staysState.size,
                ListIndexLambda(staysState, 2),
                ListIndexLambda(staysState, 3),
                ComposableContent(true, -632812321, stayContent)
            )
        }
        val ticketsState = eventCartState.ticketsState
        // Stays 0 when the ticket list is empty, so the header then reads "0 ticket(s)".
        var selectedCount = 0
        if (ticketsState.statesList.isNotEmpty()) {
            // The summary is added whenever any ticket state exists, even if every quantity is
            // zero and the filtered list below is empty.
            scope.item(content = ComposableContent(true, 381698223, TicketSummaryContent(eventCartState, 0)))
            // Only tickets with a positive count are listed
            val filtered = ticketsState.statesList.filter { it.quantity > 0 }
            val n2 = filtered.size
            // Unlike the stays list, the second items() argument is null here.
            scope.items(
                n2,
                null,
                TicketIndexLambda(9, filtered),
                ComposableContent(true, -632812321, TicketListItemContent(filtered, onBookClick, onDismiss, 10))
            )
        }
        val builder = StyledTextBuilder()
        builder.append("You have selected: ")
        // Only the count text carries the SelectionColors.accent style; the "You have selected: "
        // prefix stays unstyled.
        val styleIndex = builder.pushStyle(TextSpanStyle(SelectionColors.accent))
        try {
            // The total counts every ticket, not only the listed ones
            for (ticket in ticketsState.statesList) {
                selectedCount += ticket.quantity
            }
            // With quantities 2, 0 and 1, two rows are listed above while this reads "3
            // ticket(s)".
            builder.append("$selectedCount ticket(s)")
        } finally {
            // Popping in finally closes the pushed style even if appending throws, before
            // toStyledText runs.
            builder.pop(styleIndex)
        }
        val buildAnnotatedString = builder.toStyledText()
        scope.item(
            content = ComposableContent(
                true,
                -683108131,
                AwakeUserScreenContent(eventCartState, primaryChoice, secondaryChoice, headerState, buildAnnotatedString, 1)
            )
        )
        // Only the exact string "full" adds the program section; any other layoutMode skips it.
        if (layoutMode == "full") {
            scope.item(
                content = ComposableContent(
                    true,
                    79065520,
                    SightProgramActivity(headerConfirm, onOpen, onClose, eventCartState, primaryChoice, secondaryChoice, 6)
                )
            )
        }
        scope.item(
            content = ComposableContent(
                true,
                -478627052,
                ChoiceSummaryContent(primaryChoice, secondaryChoice, eventCartState, 3)
            )
        )
        // The spacer appears when either choice is selected; the footer after it is always added.
        if (primaryChoice.selected || secondaryChoice.selected) {
            scope.item(content = CartSingletons.spacerItem)
        }
        scope.item(content = CartSingletons.footerItem)
        // Added only when userDetails is null; this use of AwakeUserScreenContent takes the
        // confirm state and four action callbacks instead of the cart and choices.
        if (userDetails == null) {
            scope.item(
                content = ComposableContent(
                    true,
                    -526199886,
                    AwakeUserScreenContent(headerConfirm, onFirstAction, onSecondAction, onThirdAction, onFourthAction, 2)
                )
            )
        }
        return Unit
    }
}
