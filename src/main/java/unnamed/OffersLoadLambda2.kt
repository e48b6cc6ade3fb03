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
                model._offersState.value =
                    model._offersState.value.copy(offersMade = event.data as List<Any?>)
                model._offersState.value =
                    model._offersState.value.copy(isLoading = false)
            }

            is LoadingEvent -> {
                model._offersState.value = model._offersState.value.copy(isLoading = true)
            }

            is ErrorResult2 -> {
                // Errors are only logged; offersState, including isLoading, is left as it was.
                AppLogger.log("Made Offers ERROR ${event.message}")
            }
        }
    }
}
