package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the price range of one kind of listing (country: "daytrip" ...) into the view model's
 * price range state: loading, then the range as its data, or the request's error. No kind, no
 * request.
 */
class PriceRangeLoader(
    private val viewModel: PriceRangeViewModel,
    private val country: String?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.pricingRepository
        // The price range request runs on the IO dispatcher; each result is written to the view
        // model's state.
        repository.getPriceRange(country ?: return)
            .collect { result ->
                val state = viewModel.priceRangeState
                state.value = when (result as Resource<*>) {
                    is Resource.Loading -> state.value.copy(isLoading = true, errorMessage = null)
                    is Resource.Error -> state.value.copy(isLoading = false, errorMessage = result.message)
                    is Resource.Success -> state.value.copy(isLoading = false, isValid = true, data = result.data, errorMessage = null)
                }
            }
    }
}
