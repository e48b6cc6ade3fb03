package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip

/**
 * Screen state for the cart and checkout flow; each success/error pair holds the outcome of one
 * request, and null means that request has not reported yet.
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
     * Starting state: nothing loaded, empty strings for text fields, an empty item list, and
     * showProcessing already true before any request runs.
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
     * Overridden so the printed text reads "CartState" rather than the class name; fields are
     * listed in declaration order.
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
