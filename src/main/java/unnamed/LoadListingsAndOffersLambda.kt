/*
 * Starts the listing and special-offer detail loads at most once, and skips both when the offer
 * state already holds anything.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel

// Loads listing + special-offer details if not already loaded
internal class LoadListingsAndOffersLambda(
    private val model: GetListingsViewModel,
    private val listingId: String?,
    private val queryValue: String?,
    private val offersModel: GetSpecialOffersViewModel,
    private val offerId: String?,
    private val state: MutableState<SpecialOfferState>,
) {
    suspend operator fun invoke() {
        val currentState = state.value
        // Either value being present is enough to skip, so a state holding only one of them never
        // fetches the other.
        if (currentState.specialOfferDetails != null || currentState.specialOffer != null) return
        // Null ids are passed on as empty strings, and both loads get the same query value.
        val id = listingId ?: ""
        model.loadListingDetails(id, queryValue)
        val id1 = offerId ?: ""
        offersModel.fetchOfferDetails(id1, queryValue)
    }
}
