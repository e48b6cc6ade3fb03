/*
 * Acts as a two-argument function object that replays one call to
 * TripOfferScreens.OfferDetailsScreen, passing on the eighteen screen values it captured when it
 * was built. Only the composer comes from the call itself, and the second argument is ignored.
 * Both flag fields go through ChangedFlags.update on every call. The fields are read-only vals, so
 * the stored values stay the same from one call to the next.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.DeclineOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * Holds every argument of the offer details screen so the composable can be called again later
 * with the same inputs.
 */
class OfferScreenLambda(
    private val modifier: Modifier,
    private val onAccept: NavigationClickHandler,
    private val offersResponse: GetOffersResponse,
    private val pricing: ListingsState,
    private val tripPricesViewModel: CalculateTripPricesViewModel,
    private val listingsViewModel: GetListingsViewModel,
    private val acceptViewModel: AcceptOfferViewModel,
    private val wishListViewModel: WishListViewModel,
    private val offersViewModel: OffersViewModel,
    private val datastoreViewModel: LocalDatastoreViewModel,
    private val declineViewModel: DeclineOfferViewModel,
    private val checkoutViewModel: CreateOrderAndTransactionViewModel,
    private val onDecline: NavigationClickHandler,
    private val onDismiss: NavigationClickHandler,
    private val itemSelection: ImagesNavigationHandler,
    private val onClick: NavRouteHandler,
    private val userId: String,
    private val currency: OffersUiState,
    private val changed: Int,
    private val defaultFlags: Int
) : (Any?, Any?) -> Unit {

    /**
     * The first argument must be a Composer, or the cast throws.
     */
    override fun invoke(composer: Any?, unused: Any?) {
        // Every captured value is passed by name without conversion. Only changed is altered
        // before it goes to ChangedFlags.update: or 1 sets its lowest bit, so a stored 6 (binary
        // 110) goes in as 7, and a stored 7 goes in as 7. defaultFlags goes to update untouched.
        // So repeated calls send the same inputs, apart from the composer.
        TripOfferScreens.OfferDetailsScreen(
            modifier = modifier,
            onAccept = onAccept,
            offersResponse = offersResponse,
            pricing = pricing,
            tripPricesViewModel = tripPricesViewModel,
            listingsViewModel = listingsViewModel,
            acceptViewModel = acceptViewModel,
            wishListViewModel = wishListViewModel,
            offersViewModel = offersViewModel,
            datastoreViewModel = datastoreViewModel,
            declineViewModel = declineViewModel,
            checkoutViewModel = checkoutViewModel,
            onDecline = onDecline,
            onDismiss = onDismiss,
            itemSelection = itemSelection,
            onClick = onClick,
            userId = userId,
            currency = currency,
            composer = composer as Composer,
            changed = ChangedFlags.update(changed or 1),
            defaultFlags = ChangedFlags.update(defaultFlags)
        )
    }
}
