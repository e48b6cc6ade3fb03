/*
 * Starts a PayStack payment step for the card payment view model: EVENT inventory initializes a
 * transaction with only the service id, and any other inventory verifies with a body chosen by
 * payment type. The repository call runs on the IO dispatcher through collectDeferred, and its
 * flow is collected into a collector built from the same model, suspending until collection ends.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.CardPaymentViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_price.request.Price
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.paystack.request.PayStackRequestBody

suspend fun paymentSubmitLambda2(inventoryType: InventoryType, paymentState: PaymentMethodState, model: CardPaymentViewModel, paymentType: PaymentType, navigator: PaymentNavigator?, details: UserDetails) {
    val repository = model.paymentRepository
    val transaction: TransactionResponse? = paymentState.transactionResponse
    if (inventoryType == InventoryType.EVENT) {
        val body = PayStackRequestBody(null, null, null, null, transaction?.serviceId, null)
        val initFlow = NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.payStackInitialize(body) }
        initFlow.collect(paymentInitCollector(model))
    }
    if (inventoryType != InventoryType.EVENT) {
        // The priced branch runs for installment payments that have a navigator trip, or for any
        // event payment; an installment without a trip falls to the partial-trip body, which has
        // no price.
        val body: PayStackRequestBody = if (
            paymentType == PaymentType.INSTALLMENT_PAYMENT && navigator?.trip != null ||
            paymentType == PaymentType.EVENT_PAYMENT
        ) {
            if (paymentType == PaymentType.INSTALLMENT_PAYMENT) {
                val tripId: String? = navigator?.trip?._id
                val userId = details._id
                val currency: String
                // The currency defaults to KES when the trip balance or its currency is missing.
                currency = navigator?.trip?.balance?.currency?.let { it } ?: "KES"
                val selectedOption: PaymentOptionType? =
                    navigator?.paymentSelections?.firstOrNull { it.selected }?.type
                // The amount is the whole trip balance when the first selected option is
                // FullBalance, and the navigator amount otherwise; both are truncated to Int, so a
                // balance of 1500.75 sends 1500.
                val amount: Int = if (selectedOption == PaymentOptionType.FullBalance) {
                    (navigator?.trip?.balance?.amount?.let { it } ?: 0.0).toInt()
                } else if (navigator != null) {
                    navigator.amount?.toInt() ?: 0
                } else {
                    0
                }
                val price = Price(amount, currency)
                PayStackRequestBody(userId, tripId, null, null, null, price)
            } else {
                val serviceId = transaction?.serviceId
                val userId = details._id
                val currency: String = transaction?.amount?.currency?.let { it } ?: "KES"
                // Event payment prices come from the transaction amount, falling back to 0.0 and
                // KES when it is missing.
                val amount = transaction?.amount?.amount?.let { it } ?: 0.0
                val price = Price(amount, currency)
                PayStackRequestBody(userId, null, null, null, serviceId, price)
            }
        } else {
            // Only the user id and the partial trip id are sent here; tripId is null when there is
            // no partial trip response.
            val partialTrip: CreatePartialTripResponse? = paymentState.tripResponse
            val tripId: String? = partialTrip?._id
            val userId = details._id
            PayStackRequestBody(userId, tripId, null, null, null, null)
        }
        val verifyFlow = NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.payStackVerify(body) }
        verifyFlow.collect(paymentSubmitCollector(model))
    }
}
