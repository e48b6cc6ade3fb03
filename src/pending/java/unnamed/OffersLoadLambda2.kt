package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel

class OffersLoadLambda2(
    private val model: OffersViewModel
) : suspend (ContactUsEvent) -> Unit {
    /**
     * Maps load events onto offersState; offers and loading flags are updated separately.
     */
    override suspend fun invoke(event: ContactUsEvent) {
        when (event) {
            is AccountDeletedEvent -> {
                // These are two separate writes, so observers can briefly see the new offers while
                // isLoading is still true.
                model.offersState.value =
                    model.offersState.value.copy(offers = event.data)
                model.offersState.value =
                    model.offersState.value.copy(isLoading = false)
            }

            is LoadingEvent -> {
                model.offersState.value = model.offersState.value.copy(isLoading = true)
            }

            is ErrorResult2 -> {
                // Errors are only logged; offersState, including isLoading, is left as it was.
                AppLogger.log("Made Offers ERROR ${event.message}")
            }
        }
    }
}
