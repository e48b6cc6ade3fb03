/*
 * Clears the listing id in the view model's list state and keeps its other fields.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

fun resetFilters(model: GetListingsViewModel) {
    val state = model._listOutputState
    state.value = state.value.copy(listingId = null)
}
