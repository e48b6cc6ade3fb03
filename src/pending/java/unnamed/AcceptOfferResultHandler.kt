package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * Handles each event from the offer-accept call by copying the current acceptState, so fields not
 * named in a branch keep their previous values. Events of any other type leave the state
 * unchanged.
 */
class AcceptOfferResultHandler(private val viewModel: AcceptOfferViewModel) : suspend (Event<Any?>) -> Unit {

    override suspend fun invoke(result: Event<Any?>) {
        when (result) {
            is SuccessResult -> {
                viewModel.acceptState.value = viewModel.acceptState.value.copy(
                    isLoading = false,
                    transactionResponse = result.data as TransactionResponse,
                    isSuccessMessage = "success"
                )
            }

            is LoadingEvent -> {
                viewModel.acceptState.value = viewModel.acceptState.value.copy(isLoading = true)
            }

            is ErrorResult -> {
                viewModel.acceptState.value =
                    viewModel.acceptState.value.copy(isLoading = false, isError = result.message.toString())
                AppLogger.error("Error on accepting offer: ${result.message}")
            }
        }
    }
}
