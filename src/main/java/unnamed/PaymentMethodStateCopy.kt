package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse

// Names the payment files call that the build holds under other names or shapes.

/**
 * PaymentMethodState.copy under the names the partial trip's result collector
 * (PaymentMethodStateContinuation) gives its fields: the partial trip's reply (`partialTripResponse`)
 * is tripResponse, and the payment action (`inventoryType`, a PaymentAction) is paymentType, the
 * field that applyResult writes the action into.
 */
fun PaymentMethodState.copy(
    isLoading: Boolean = this.isLoading,
    errorMessage: String? = this.errorMessage,
    partialTripResponse: Any? = this.tripResponse,
    inventoryType: PaymentAction? = this.paymentType,
): PaymentMethodState = copy(
    tripResponse = partialTripResponse as CreatePartialTripResponse?,
    isLoading = isLoading,
    errorMessage = errorMessage,
    paymentType = inventoryType,
)
