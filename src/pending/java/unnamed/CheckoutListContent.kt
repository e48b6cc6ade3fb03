/*
 * Fills a lazy checkout list in a fixed order: one row per cart item, then a price summary row,
 * then a footer row. Cart rows use the cart state and the view models for guest changes, item
 * removal and promo codes. The summary row gets the promo code, the subtotal and service fee
 * states, the pricing logger, the order view model and the checkout callback.
 */
package unnamed

import androidx.compose.runtime.MutableDoubleState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import kotlin.Unit

class CheckoutListContent(
    val cartState: MutableState<*>,
    val cartViewModel: CartViewModel,
    val guestsViewModel: GuestsViewModel,
    val onUpdateGuests: MutableState<Any?>,
    val onRemoveItem: MutableState<Any?>,
    val onApplyPromo: MutableState<Any?>,
    val code: String,
    val modifier: Modifier,
    val subtotal: MutableDoubleState,
    val serviceFee: MutableDoubleState,
    val pricing: AppEventsLogger,
    val orderViewModel: CreateOrderAndTransactionViewModel,
    val onCheckout: MutableState<Any?>
    ) : Function1<LazyListScope2, Unit> {
    override fun invoke(scope: LazyListScope2) {
        // cartState is cast to CartState2 on every call, so it must hold that type.
        val cartItems = (cartState.value as CartState2).cartItems
        // With null cart items no rows are added, but the summary and footer rows below are still
        // appended.
        if (cartItems != null) {
            val size = cartItems.size
            val componentLambda = ComposableItemContent(cartState, cartViewModel, guestsViewModel, onUpdateGuests, onRemoveItem, onApplyPromo, 2)
            // The row count is the list size read here. For example, 3 items yield rows 0 to 2,
            // all drawn by the same component lambda.
            scope.items(count = size, itemContent = ComposableLambda(true, 1478890775, componentLambda))
        }
        val pricingHolder = pricing
        val promo = code
        val Modifier = modifier
        val CartUiState = cartState
        val subtotal = this.subtotal
        val MutableDoubleState = serviceFee
        val summaryContent = ComposeScreenLambda3(promo, Modifier, CartUiState, subtotal, MutableDoubleState, pricingHolder, cartViewModel, orderViewModel, onCheckout)
        val composeItem = ComposableLambda(true, 801128458, summaryContent)

        // Appended after the cart rows, so the summary follows them in the list.
        scope.item(composeItem)
        val Modifier1 = modifier
        val footerContent = SectionRenderer(7, Modifier1)
        val composeLambda2 = ComposableLambda(true, 1152390515, footerContent)
        // Added last, so the footer closes the list.
        scope.item(composeLambda2)
    }
}
