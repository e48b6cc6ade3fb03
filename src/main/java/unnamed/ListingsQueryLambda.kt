/*
 * Adapts a listings view model to a one-argument callback: each call loads listing details for the
 * passed string with the fixed query, and both kind branches make the same call.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

class ListingsQueryLambda(
    private val model: GetListingsViewModel,
    private val query: String,
    private val kind: Int
) : (String) -> Unit {
    override fun invoke(p1: String) {
        when (kind) {
            0 -> model.loadListingDetails(p1, query)
            else -> model.loadListingDetails(p1, query)
        }
    }
}
