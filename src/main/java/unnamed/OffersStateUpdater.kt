package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel

/**
 * Maps each ContactUsEvent into offersState; only Success and Loading change the state, Error just
 * logs and leaves offers and isLoading as they were.
 */
class OffersStateUpdater(private val viewModel: OffersViewModel) {

    suspend operator fun invoke(result: ContactUsEvent) {
        when (result) {
            is ContactUsEvent.Success -> {
                viewModel.offersState.value = viewModel.offersState.value.copy(
                    offers = result.data
                )
                // Offers and the loading flag are set in two separate writes, so observers may
                // briefly see new offers with the old loading flag.
                viewModel.offersState.value = viewModel.offersState.value.copy(
                    isLoading = false
                )
            }

            is ContactUsEvent.Loading -> {
                viewModel.offersState.value = viewModel.offersState.value.copy(
                    offers = result.data
                )
                viewModel.offersState.value = viewModel.offersState.value.copy(
                    isLoading = true
                )
            }

            is ContactUsEvent.Error -> AppLogger.log("Received Offers ERROR ${result.exception}")
        }
    }

}
