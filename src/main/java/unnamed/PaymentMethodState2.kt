/*
 * Holds one immutable snapshot of the payment flow: the partial trip request and its response,
 * prices, loading and error status, the chosen payment mode and action, the transaction result,
 * inventory type, event installment and trip.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.TripPricesResponse
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody

/**
 * Every field has a default, so PaymentMethodState() is the empty starting state, and updates go
 * through copy(). paymentType is nullable while paymentMode is not.
 */
data class PaymentMethodState(

  val tripResponse: CreatePartialTripResponse? = null,

  val tripPricesResponse: TripPricesResponse? = null,

  val createPartialTripBody: CreatePartialTripBody? = null,

  val isLoading: Boolean = false,

  val errorMessage: String? = null,

  val paymentMode: PaymentMode = PaymentMode.NONE,

  val paymentType: PaymentAction? = PaymentAction.NONE,

  val transactionResponse: TransactionResponse? = null,

  val inventoryType: InventoryType = InventoryType.NONE,

  val eventInstallment: com.app.tripitacaandroidapplication.network.domain.models.event_installment.EventInstallment? = null,

  val trip: TripItem? = null,
)
