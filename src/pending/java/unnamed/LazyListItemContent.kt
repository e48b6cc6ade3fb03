/*
 * Renders one ticket card per lazy list index, passing the shared state and price along with the
 * action, increment, decrement and select callbacks to TicketComponents.EventTicketCard.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

public class LazyListItemContent (
    private val items: List<LazyItemData>,
    private val onAction: (data: TicketAction) -> Unit,
    private val state: TicketsState,
    private val price: Double,
    private val onIncrement: (item: LazyItemData, price: Double?) -> Unit,
    private val onDecrement: (item: LazyItemData, price: Double?) -> Unit,
    private val onSelect: (data: LazyItemData, price: Double?, isBuyNow: Boolean) -> Unit
) {

    @Composable
    operator fun LazyItemScope.invoke(index: Int) {

            // The index must be within items or the list lookup throws; the card is given no
            // modifier.
            TicketComponents.EventTicketCard(
                modifier = null,
                onAction = onAction,
                state = state,
                ticket = items[index],
                price,
                onIncrement,
                onDecrement,
                onSelect
            )
    }
}
