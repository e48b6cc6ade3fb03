package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class PayNowStateUpdater(
    private val viewModel: PayNowViewModel
) {
    fun update(event: PaymentEvent) {
        viewModel.cartState.update { state ->
            when (event) {
                is LoadingEvent -> state.copy(
                    isLoading = true,
                    errorMsg = null
                )

                is ErrorResult2 -> state.copy(
                    isLoading = false,
                    errorMsg = event.message
                )

                is AccountDeletedEvent -> state.copy(
                    isLoading = true,
                    isSuccess = true,
                    transaction = event.data as TransactionResponse?,
                    errorMsg = null
                )
            }
        }
    }
}
