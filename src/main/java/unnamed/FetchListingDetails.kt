package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch

/**
 * GetListingsViewModel.getListingDetails's job: loads the stay by id (for the user, the query) into
 * the listings state's details, loading while it waits; a failed request ends the loading only.
 */
@Suppress("UNUSED_PARAMETER")
fun fetchListingDetails(
    viewModel: GetListingsViewModel,
    listingId: String,
    query: String?,
    continuation: Any?
): suspend CoroutineScope.() -> Unit = {
    val state = viewModel.uiState
    state.value = state.value.copy(isLoading = true)
    viewModel.getListingByIdUseCase(listingId, query)
        .catch { state.value = state.value.copy(isLoading = false) }
        .collect { state.value = state.value.copy(isLoading = false, listingDetails = it) }
}
