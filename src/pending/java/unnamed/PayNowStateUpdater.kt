package unnamed

import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel

class PayNowStateUpdater(
    private val viewModel: PayNowViewModel
) {
    fun update(event: PaymentEvent) {
        viewModel.cartState.update { state ->
            when (event) {
                is LoadingEvent -> state.copy(
                    isLoading = true,
                    error = null
                )

                is ErrorResult2 -> state.copy(
                    isLoading = false,
                    error = event.message
                )

                is AccountDeletedEvent -> state.copy(
                    isLoading = true,
                    isSuccess = true,
                    transaction = event.transaction,
                    error = null
                )
            }
        }
    }
}
