/*
 * Lays out a vertically scrolling wishlist page: promotional offers, packages, events, day trips
 * and listings, then special offers, a bottom gap, an empty full-width text and a progress view.
 * Four sections toggle through AnimatedVisibility based on their state's loading flag and items.
 * Offers and special offers depend only on being non-null with at least one item, and have no
 * placeholder. The modifier handed in styles the outer column and is also the base of every child
 * modifier, so anything already on it applies at both levels.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// Each section is shown once it has loaded items; while it is loading without items a placeholder row is shown.
@Composable
fun WishListContent(
    modifier: Modifier,
    scrollState: ScrollState,
    offers: NewExperiencesState?,
    packagesState: PackagesState,
    eventState: EventState,
    dayTripState: DayTripState,
    listingsState: LazyPagingItems<Any>,
    specialOffers: NewExperiencesState?,
    onOffersClick: NavigateToScreenAction,
    navigator: ListingClickLambda,
    userName: String,
    viewModel: WishListViewModel,
    onPackageClick: NavigateToScreenAction,
    packageFactory: BusinessFormState,
    onEventClick: NavigationActionLambda3,
    eventDetailsHandler: PackageDetailsClickHandler,
    eventCallback: (Any?) -> Unit,
    userDetails: UserDetails,
    onDayTripClick: NavigationActionLambda3,
    dayTripCallback: (Any?) -> Unit,
    dayTripViewModelCallback: ViewModelCallbackFunction,
    onListingClick: NavigationActionLambda3,
    listingResponseHandler: DayTripResponseHandler2,
    listingDispatch: ReceiverDispatchFunction,
    onSpecialClick: NavigateToScreenAction,
    offerClickHandler: OfferClickHandler
) {

    // The rows below scroll horizontally, which is what allows lazy rows inside this vertically
    // scrolled column.
    Column(
        modifier
            .fillMaxSize()
            .verticalScroll(scrollState)
    ) {
        // A null offers state and an itemCount of 0 both hide this section; an itemCount of 1 or
        // more shows it.
        AnimatedVisibility(visible = offers != null && offers.itemCount >= 1) {
            WishListPromoOffers(onOffersClick, modifier, offers, navigator, userName, viewModel)
        }
        // When a section is still loading but already has items, neither this nor the placeholder
        // row below is shown. The same holds when it has finished loading with no items.
        AnimatedVisibility(visible = !packagesState.isLoading && packagesState.items.isNotEmpty()) {
            WishListPromoOffers(onPackageClick, modifier, packagesState, packageFactory, userName, viewModel)
        }
        if (packagesState.isLoading && packagesState.items.isEmpty()) {
            // Placeholder rows use the theme spacing for both edge padding and item gaps, like the
            // special offers row.
            LazyRow(
                modifier = modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
            ) {
                sectionPlaceholders()
            }
        }
        AnimatedVisibility(visible = !eventState.isLoading && eventState.items.isNotEmpty()) {
            // Events, day trips and listings all go through WishListUnavailableSection, each with
            // its own click action and handlers.
            WishListUnavailableSection(onEventClick, modifier, eventState, eventDetailsHandler, eventCallback, userDetails)
        }
        if (eventState.isLoading && eventState.items.isEmpty()) {
            LazyRow(
                modifier = modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
            ) {
                sectionPlaceholders()
            }
        }
        // Spacers only separate the sections from events onward; offers, packages and events
        // follow each other directly.
        Spacer(modifier = modifier.height(AppTheme.dimens.spacing))
        AnimatedVisibility(visible = !dayTripState.isLoading && dayTripState.items.isNotEmpty()) {
            WishListUnavailableSection(onDayTripClick, modifier, dayTripState, dayTripCallback, dayTripViewModelCallback, userDetails)
        }
        if (dayTripState.isLoading && dayTripState.items.isEmpty()) {
            LazyRow(
                modifier = modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
            ) {
                sectionPlaceholders()
            }
        }
        Spacer(modifier = modifier.height(AppTheme.dimens.spacing))
        AnimatedVisibility(visible = !listingsState.isLoading && listingsState.items.isNotEmpty()) {
            WishListUnavailableSection(onListingClick, modifier, listingsState, listingResponseHandler, listingDispatch, userDetails)
        }
        if (listingsState.isLoading && listingsState.items.isEmpty()) {
            LazyRow(
                modifier = modifier.fillMaxWidth(1f),
                contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacing),
                horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
            ) {
                sectionPlaceholders()
            }
        }
        Spacer(modifier = modifier.height(AppTheme.dimens.spacing))
        // Unlike the sections above, this one appears and disappears without animation because it
        // uses a plain if.
        if (specialOffers != null && specialOffers.itemCount >= 1) {
            Column {
                // The header receives a lambda that invokes onSpecialClick with no arguments.
                SectionHeader({ onSpecialClick() }, 4, 16.dp, 16.dp, R.string.special_offers)
                LazyRow(
                    modifier = modifier.padding(top = 16.dp, bottom = 8.dp),
                    contentPadding = PaddingValues(horizontal = AppTheme.dimens.spacing),
                    horizontalArrangement = Arrangement.spacedBy(AppTheme.dimens.spacing)
                ) {
                    specialOfferItems(specialOffers, offerClickHandler, userName, viewModel)
                }
            }
        }
        Spacer(modifier = modifier.height(48.dp))
        Text(
            text = "",
            modifier = modifier
                .fillMaxWidth(1f)
        )
        // The progress view is composed unconditionally, whatever the loading state of any
        // section.
        ProgressView()
    }
}
