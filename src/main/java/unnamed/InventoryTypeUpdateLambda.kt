/*
 * Builds a coroutine body that copies the payment state's inventoryType into the view model's UI
 * state and changes no other field.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel

fun InventoryTypeUpdateLambda(model: PaymentMethodViewModel, paymentState: CheckoutPaymentState): suspend CoroutineScope.() -> Unit = {
    val inventoryType = paymentState.inventoryType
    do {
        // inventoryType is read once before the loop, so a retry after a failed compareAndSet
        // reapplies the same value to the newer state.
        val value = model._uiState.value
    } while (!model._uiState.compareAndSet(value, value.copy(inventoryType = inventoryType)))
}
