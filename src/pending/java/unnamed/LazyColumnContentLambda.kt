/*
 * Builds the content of a lazy column from captured state and callbacks, adding items in a fixed
 * order: a sheet, a wallet balance item on error, the items block, a shared slot, a
 * variant-specific detail item, then either paging rows or an empty-state item.
 */
package unnamed

import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import kotlin.jvm.internal.Lambda

class LazyColumnContentLambda(private val state: FormState, private val variant: Int, private val provider: LazyPagingItems<Any>, private val onDismiss: () -> Unit, private val onConfirm: () -> Unit, private val onCancel: () -> Unit, private val showBanner: Boolean, private val onPrimaryClick: () -> Unit, private val onSecondaryClick: () -> Unit, private val items: List<Any>, private val onItemClick: (Any) -> Unit, private val onEmptyAction: () -> Unit) : Lambda<Unit>(1), Function1<LazyListScope2, Unit> {
    override fun invoke(scope: LazyListScope2) {
        val sheet = SheetContent(1, onDismiss, onConfirm, onCancel)
        scope.addItem(sheet)

        // The balance item appears only after loading has finished with a non-null error.
        if (!state.isLoading && state.error != null) {
            val balance = WalletBalanceItemLambda(state, showBanner, onPrimaryClick, onSecondaryClick)
            scope.addItem(balance)
        }
        val itemsLambda = ItemsLambda(variant, items, onItemClick)
        scope.addItem(itemsLambda)
        scope.addItem(LazySlots.itemContent)
        // Variant 0 passes 13 and variant 1 passes 14; any other variant adds no detail item.
        if (variant == 0) {
            scope.addItem(QuotationDetailItems(state, 13))
        }
        if (variant == 1) {
            scope.addItem(QuotationDetailItems(state, 14))

        }
        // Paging rows render only when the load state is LoadState.NotLoading and items exist.
        if (provider.loadStates().value is LoadState.NotLoading && provider.itemCount() > 0) {
            scope.pagingItems(provider, ViewLookupLambda.pagingKey, LazySlots.pagingItemContent)
        }
        // Mirror of the check above: with NotLoading and no items the empty-state content is
        // added; any other load state adds neither.
        if (provider.loadStates().value is LoadState.NotLoading && provider.itemCount() == 0) {
            val contentLambda = ComposeContentLambda12(onEmptyAction, 12)
            scope.addItem(contentLambda)
        }
    }
}
