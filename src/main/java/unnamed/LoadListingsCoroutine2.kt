package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

/**
 * Loads the listing details while neither special offer field of the state is set.
 */
fun loadListingsCoroutine2(viewModel: GetListingsViewModel, location: String?, category: String, state: MutableState<SpecialOfferState>) {
    // Either field being set means details are already known, so nothing loads. A null location is
    // sent as an empty string.
    if (state.value.specialOfferDetails == null && state.value.specialOffer == null) {
        viewModel.loadListingDetails(location ?: "", category)
    }
}
