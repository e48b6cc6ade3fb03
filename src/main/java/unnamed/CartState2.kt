/*
 * Holds one immutable snapshot of the cart and checkout screen: the loaded trip items and the
 * selected one, the cart response, the phone number, cart id, invoice id and amount used for
 * payment, the success and error texts of add-to-cart, order creation and STK push, and the
 * transaction. Every field is a val, so each change yields a new instance through copy or through
 * copyWithMask, which repeats copy with a bit mask choosing which fields keep their old values.
 * The no-argument constructor supplies the starting state, and toString prints every field but
 * isCartLoaded.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip

/**
 * isCartLoaded is the only parameter with a default, so the 20-argument calls, including the
 * no-argument constructor below, leave it false; equals and hashCode still compare it, as they do
 * every primary-constructor field.
 */
data class CartState2(
    val isLoading: Boolean,
    val cartItems: List<CartItemsTrip>?,
    val selectedCartItem: CartItemsTrip?,
    val cart: CartItemsResponse?,
    val phoneNumber: String,
    val cartId: String,
    val invoiceId: String,
    val amount: String,
    val cartCount: String,
    val cartPrices: Boolean,
    val errorMessage: String?,
    val successMessage: String?,
    val addToCartSuccess: String?,
    val addToCartError: String?,
    val createOrderSuccess: String?,
    val createOrderError: String?,
    val transaction: TransactionResponse?,
    val stkPushSuccess: String?,
    val stkPushError: String?,
    val showProcessing: Boolean,
    val isCartLoaded: Boolean = false
) {
    /**
     * Starting state: not loading, cartItems an empty list rather than null, cart and the other
     * nullable fields null, every string empty, cartPrices false and showProcessing true; the
     * unlabelled fourth argument is cart.
     */
    constructor() : this(
        false,      // isLoading
        emptyList(), // cartItems
        null,       // selectedCartItem
        null,
        "",         // phoneNumber
        "",         // cartId
        "",         // invoiceId
        "",         // amount
        "",         // cartCount
        false,      // cartPrices
        null,       // errorMessage
        null,       // successMessage
        null,       // addToCartSuccess
        null,       // addToCartError
        null,       // createOrderSuccess
        null,       // createOrderError
        null,       // transaction
        null,       // stkPushSuccess
        null,       // stkPushError
        true        // showProcessing
    )

    /**
     * Worked mask: 256 + 524288 = 524544 sets only bits 8 and 19, so all 18 passed values replace
     * the old ones, and adding 1 keeps the old isLoading as well. For phoneNumber, cartId,
     * invoiceId and amount (bits 4 to 7), a clear bit with a null argument throws
     * NullPointerException at the !! assertion.
     */
    companion object {
        /**
         * copy() in its default-arguments form, as DeleteCartItemLambda calls it: a field whose bit in
         * mask is set keeps its value (bit n is the n-th constructor field: isLoading 0 ... cartPrices 9
         * ... showProcessing 19), a field whose bit is clear takes the value passed. The caller passes
         * values for 18 of the 20 fields: none for cartCount (bit 8) and showProcessing (bit 19), whose
         * bits its masks set, so they keep theirs; isCartLoaded lies outside the mask and keeps its value.
         */
        fun copyWithMask(
            state: CartState2,
            isLoading: Boolean,
            cartItems: List<CartItemsTrip>?,
            selectedCartItem: CartItemsTrip?,
            cart: CartItemsResponse?,
            phoneNumber: String?,
            cartId: String?,
            invoiceId: String?,
            amount: String?,
            cartPrices: Boolean,
            errorMessage: String?,
            successMessage: String?,
            addToCartSuccess: String?,
            addToCartError: String?,
            createOrderSuccess: String?,
            createOrderError: String?,
            transaction: TransactionResponse?,
            stkPushSuccess: String?,
            stkPushError: String?,
            mask: Int
        ): CartState2 = state.copy(
            isLoading = if (mask and 1 != 0) state.isLoading else isLoading,
            cartItems = if (mask and 2 != 0) state.cartItems else cartItems,
            selectedCartItem = if (mask and 4 != 0) state.selectedCartItem else selectedCartItem,
            cart = if (mask and 8 != 0) state.cart else cart,
            phoneNumber = if (mask and 16 != 0) state.phoneNumber else phoneNumber!!,
            cartId = if (mask and 32 != 0) state.cartId else cartId!!,
            invoiceId = if (mask and 64 != 0) state.invoiceId else invoiceId!!,
            amount = if (mask and 128 != 0) state.amount else amount!!,
            cartPrices = if (mask and 512 != 0) state.cartPrices else cartPrices,
            errorMessage = if (mask and 1024 != 0) state.errorMessage else errorMessage,
            successMessage = if (mask and 2048 != 0) state.successMessage else successMessage,
            addToCartSuccess = if (mask and 4096 != 0) state.addToCartSuccess else addToCartSuccess,
            addToCartError = if (mask and 8192 != 0) state.addToCartError else addToCartError,
            createOrderSuccess = if (mask and 16384 != 0) state.createOrderSuccess else createOrderSuccess,
            createOrderError = if (mask and 32768 != 0) state.createOrderError else createOrderError,
            transaction = if (mask and 65536 != 0) state.transaction else transaction,
            stkPushSuccess = if (mask and 131072 != 0) state.stkPushSuccess else stkPushSuccess,
            stkPushError = if (mask and 262144 != 0) state.stkPushError else stkPushError
        )
    }

    /**
     * Prints the class as CartState, not CartState2, and omits isCartLoaded, so two states that
     * differ only in that flag print alike even though equals tells them apart.
     */
    override fun toString(): String =
        "CartState(isLoading=$isLoading, cartItems=$cartItems, selectedCartItem=$selectedCartItem, " +
            "cart=$cart, phoneNumber=$phoneNumber, cartId=$cartId, invoiceId=$invoiceId, amount=$amount, " +
            "cartCount=$cartCount, cartPrices=$cartPrices, errorMessage=$errorMessage, " +
            "successMessage=$successMessage, addToCartSuccess=$addToCartSuccess, " +
            "addToCartError=$addToCartError, createOrderSuccess=$createOrderSuccess, " +
            "createOrderError=$createOrderError, transaction=$transaction, stkPushSuccess=$stkPushSuccess, " +
            "stkPushError=$stkPushError, showProcessing=$showProcessing)"
}
