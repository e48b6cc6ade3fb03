/*
 * Holds every argument of one ListingDetailsScreen call, so the same call can be made again with a
 * new Composer. The three changed masks and defaultFlags are captured along with the arguments. On
 * each invoke, the first mask has its lowest bit forced on, each mask goes through
 * ChangedFlags.update, and defaultFlags is passed through unchanged.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingLocation
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlin.jvm.internal.Lambda

// Re-runs the listing details screen with the captured arguments and updated change flags
class ListingsScreenLambda2(
    val modifier: Modifier,
    val onBack: () -> Unit,
    val onFilterClick: () -> Unit,
    val onSearchClick: (String, ListingSearchParams) -> Unit,
    val onLocationClick: (SearchListingLocation) -> Unit,
    val listingsResult: ListingsResultDto2,
    val searchQuery: String,
    val searchParams: ListingSearchParams,
    val isLoggedIn: Boolean,
    val isGuest: Boolean,
    val onWishlistToggle: (String) -> Unit,
    val onShareClick: () -> Unit,
    val wishListViewModel: WishListViewModel,
    val localDatastoreViewModel: LocalDatastoreViewModel,
    val onCardClick: (String) -> Unit,
    val onDateSelect: (Pair<Long, Long>) -> Unit,
    val onPriceSelect: (minPrice: String, maxPrice: String, Any?) -> Unit,
    val onRefresh: () -> Unit,
    val onRetry: () -> Unit,
    val userDetails: UserDetails?,
    val onDismiss: () -> Unit,
    val onMapClick: (Any?) -> Unit,
    val onSortChange: ((String?) -> Unit)?,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaultFlags: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    /**
     * p1 must be a Composer or the cast throws. p2 is not read.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        // The arguments keep the order in which they were captured, with the Composer placed after
        // onSortChange and before the masks. "changed or 1" sets bit 0 whatever the value, so 4
        // becomes 5 and 5 stays 5.
        ListingDetailsScreen(
            modifier,
            onBack,
            onFilterClick,
            onSearchClick,
            onLocationClick,
            listingsResult,
            searchQuery,
            searchParams,
            isLoggedIn,
            isGuest,
            onWishlistToggle,
            onShareClick,
            wishListViewModel,
            localDatastoreViewModel,
            onCardClick,
            onDateSelect,
            onPriceSelect,
            onRefresh,
            onRetry,
            userDetails,
            onDismiss,
            onMapClick,
            onSortChange,
            p1 as Composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
            ChangedFlags.update(changed2),
            defaultFlags,
        )
        // Unit is returned to satisfy the Function2 return type.
        return Unit
    }
}
