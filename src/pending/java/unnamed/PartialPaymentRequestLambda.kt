/*
 * Sends a partial payment for the current trip. It picks the amount from the selected payment
 * option and wraps it with the trip id and user id in a request body. It then runs the request as
 * a background flow, and a collector applies the results to the payment view model and action.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice

internal suspend fun partialPaymentRequest(
    checkoutState: PaymentNavigator,
    userDetails: UserDetails?,
    viewModel: PaymentMethodViewModel,
    paymentState: PaymentAction
) {
    val trip = checkoutState.tripItem
    // A missing trip or id gives an empty listingId rather than null.
    val tripId = trip?._id.orEmpty()
    val chosenOption = checkoutState.paymentSelections.find { it.selected }?.paymentType
    // The trip's balance is sent only when the selected option is FullBalance. Otherwise the
    // entered amount is sent, and this includes the case where nothing is selected and find
    // returns null.
    val price = if (chosenOption == PaymentOptionType.FullBalance) {
        UploadPrice(
            price = trip?.balance?.amount?.toInt() ?: 0,
            currency = trip?.balance?.currency ?: "KES"
        )
    } else {
        UploadPrice(
            price = checkoutState.amount.toInt(),
            currency = trip?.balance?.currency ?: "KES"
        )
    }
    val request = PartialTransactionBody(
        price = price,
        listingId = tripId,
        userId = userDetails?._id
    )
    val transactions = FlowBuilders.build(
        DispatcherProvider.background,
        PartialTransactionFlowLambda(viewModel.createPartialTransactionUseCase.repository, request, null)
    )
    FlowAwaiter.collectFlow(
        transactions,
        PaymentResultCollector(viewModel, paymentState, null)
    )
}
