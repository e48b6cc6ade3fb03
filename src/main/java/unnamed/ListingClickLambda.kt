/*
 * Click handler for a listing: it logs an "Android View Listings" tracking event, records the
 * listing id in GetListingsViewModel and navigates to that listing's details route. kind only
 * chooses the cast of the clicked item: 0 expects ListingsResult, and any other value expects
 * ListingsResultDto.
 */
package unnamed

import android.content.Context

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import androidx.navigation.NavController

class ListingClickLambda(
    private val context: Context,
    private val viewModel: GetListingsViewModel,
    private val navigator: NavController,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val item = p1 as ListingsResult
                trackWithProperties(context, "Android View Listings", null)
                viewModel.setListingId(item.get_id())
                // The id becomes a path segment, so id abc gives Listing_details_screen/abc.
                navigator.navigate("Listing_details_screen/${item.get_id()}")
            }
            else -> {
                val item = p1 as ListingsResultDto
                trackWithProperties(context, "Android View Listings", null)
                viewModel.setListingId(item.get_id())
                navigator.navigate("Listing_details_screen/${item.get_id()}")
            }
        }
    }
}
