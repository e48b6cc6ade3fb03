package unnamed

import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

@Suppress("UNCHECKED_CAST")
class OfferResultCollector(
    val viewModel: OffersViewModel
) {
    /**
     * Each event rewrites the whole UI state through copyWith; the trailing number is a mask that
     * says which arguments are left at their current values.
     */
    suspend fun emit(result: ContactUsEvent) {
        val clazz = viewModel
        when (result) {
            is AccountDeletedEvent -> {
                val state = clazz.offersState.value as OffersUiState
                // Success first clears the loading flag, then stores the response in a second
                // update read from the fresh state, so the two updates are never merged from a
                // stale snapshot.
                clazz.offersState.updateState(null, OffersUiState.copyWith(
                    state, false, null, null,
                    null, null, null, 510
                ))


                val state2 = clazz.offersState.value as OffersUiState
                clazz.offersState.updateState(null, OffersUiState.copyWith(
                    state2, false, null, null,
                    null, result.data as GetOffersResponse, null, 479
                ))
            }

            is LoadingEvent -> {
                val state = clazz.offersState.value as OffersUiState
                clazz.offersState.updateState(null, OffersUiState.copyWith(
                    state, true, null, null,
                    null, null, null, 510
                ))
            }

            is ErrorResult2 -> {
                // Errors are only logged and end loading; the previous data is left in the state.
                AppLogger.tree.error(TextConcat.concat("Get Offer By ID ERROR ", result.message))
                val state = clazz.offersState.value as OffersUiState
                clazz.offersState.updateState(null, OffersUiState.copyWith(
                    state, false, null, null,
                    null, null, null, 510
                ))
            }
        }
    }
}
