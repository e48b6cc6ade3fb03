/*
 * Keeps the view model's acceptState in step with each result of an offer-acceptance request,
 * replacing the state with a copy each time. Loading only sets isLoading. Success and Error both
 * clear it, and store either the transaction or the error text.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class AcceptOfferResultHandler(private val viewModel: AcceptOfferViewModel) : suspend (Resource<Any?>) -> Unit {

    override suspend fun invoke(result: Resource<Any?>) {
        when (result) {
            is Resource.Success -> {
                // The cast throws if Success carries null or data of a type other than
                // TransactionResponse.
                viewModel.acceptState = viewModel.acceptState.copy(
                    isLoading = false,
                    transactionResponse = result.data as TransactionResponse,
                    message = "success"
                )
            }

            is Resource.Loading -> {
                viewModel.acceptState = viewModel.acceptState.copy(isLoading = true)
            }

            is Resource.Error -> {
                // toString() turns a null message into the text "null" rather than leaving
                // errorMessage empty.
                viewModel.acceptState =
                    viewModel.acceptState.copy(isLoading = false, errorMessage = result.message.toString())
                AppLogger.error("Error on accepting offer: ${result.message}")
            }
        }
    }
}
