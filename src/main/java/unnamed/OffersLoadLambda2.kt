/*
 * Folds a Resource event into the view model's offers state. Success stores the data list and then
 * clears loading, Loading sets the flag, and Error is only logged, leaving isLoading unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel

class OffersLoadLambda2(
    private val model: OffersViewModel
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        when (event) {
            is Resource.Success -> {
                model._offersState.value =
                    model._offersState.value.copy(offersMade = event.data as List<Any?>)
                model._offersState.value =
                    model._offersState.value.copy(isLoading = false)
            }

            is Resource.Loading -> {
                model._offersState.value = model._offersState.value.copy(isLoading = true)
            }

            is Resource.Error -> {
                AppLogger.log("Made Offers ERROR ${event.message}")
            }
        }
    }
}
