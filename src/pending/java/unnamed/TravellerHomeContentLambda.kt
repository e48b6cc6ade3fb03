/*
 * Wires the traveller home screen for a navigation destination: it composes TravellerHomeContent
 * with click handlers that combine NavController routes with view model updates, and launches two
 * effects around that call. The first effect clears the selected special offer and the second
 * loads experiences with a freshly built ExperiencesFilters. Most handlers navigate and then
 * update a view model, while the day trip and event handlers select the item first and the package
 * handler lets PackageEvent.NavigateToPackageDetails decide when to navigate through its onSuccess
 * callback.
 */
package unnamed

import android.content.Context
import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.event.DayTripEvent
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.event.EventsEvent
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.GetExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.event.PackageEvent
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.SharedNavigationViewModel
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo

/**
 * Captures every view model, the NavController, the Context and the current HomeFiltersState so
 * the destination's content lambda can build its handlers from them.
 */
class TravellerHomeContentLambda(
    val specialOffersViewModel: GetSpecialOffersViewModel,
    val experiencesViewModel: SearchExperiencesViewModel,
    val dayTripViewModel: DayTripViewModel,
    val eventsViewModel: EventsViewModel,
    val packagesViewModel: SearchPackagesViewModel,
    val listingsViewModel: GetListingsViewModel,
    val chatsViewModel: ChatsViewModel,
    val navHost: NavController,
    val context: Context,
    val sharedNavigationViewModel: SharedNavigationViewModel,
    val navigationState: HomeFiltersState,
    val getExperiencesViewModel: GetExperiencesViewModel
) : (NavBackStackEntry, Composer, Int) -> Unit {

    /**
     * navBackStackEntry and changed are not read; all inputs come from the captured fields.
     */
    override fun invoke(navBackStackEntry: NavBackStackEntry, composer: Composer, changed: Int) {
        // the result is discarded
        SearchListingsInfo(null, null, null, null, null, null, null, null, null)
        // Clears the selected offer with an empty id once when this destination enters composition,
        // so opening special offer details always goes through the click handler below, which sets the id.
        Effects.launchedEffect(composer, true) {
            specialOffersViewModel.selectOfferById("")
        }
        // Handlers mix three styles: inline lambdas, NavHostAction and SharedNavigationAction
        // objects told apart by their integer argument, and method references such as
        // experiencesViewModel::onEvent that forward events straight to a view model.
        // onListingDetailsClick and onSpecialOfferDetailsClick push their route before the listing
        // request or offer selection is made.
        TravellerHomeContent(
            null,
            onPremiumPartnersClick = NavHostAction(navHost, 12),
            onListingDetailsClick = {
                navHost.navigate(route = Screen.ListingDetails.route)
                listingsViewModel.getListingsForListingDetails(it)
            },

            onSpecialOfferDetailsClick = {
                navHost.navigate(route = Screen.SpecialOfferDetails.route)
                specialOffersViewModel.selectOfferById(it)
            },

            onPlacesClick = {
                navHost.navigate(route = Screen.SearchResults.route)
                CommonUtils.setSearchResultCondition(context, false)
                experiencesViewModel.setSearchType(SearchExperiencesEnum.ExploreOffers)

            },
            experiencesViewModel::onEvent,
            onAllSpecialOffersClick = {
                navHost.navigate(route = Screen.AllSpecialOffers.route)
            },
            onExperiencesClick = {
                sharedNavigationViewModel.navigateToExperiencesScreen(
                    currentFilters = navigationState, onNavigate = navHost::navigate
                )
            },
            onDayTripsClick = {
                sharedNavigationViewModel.navigateToDayTripsScreen(
                    currentFilters = navigationState, onNavigate = navHost::navigate
                )
            },
            onCruisesClick = {
                sharedNavigationViewModel.navigateToCruisesScreen(
                    currentFilters = navigationState, onNavigate = navHost::navigate
                )
            },

            onBlogClick = {
                navHost.navigate(route = Screen.BlogScreen.route)
            },
            packagesViewModel,

            onPackageDetailsClick = { specialOfferEntity ->
                when (specialOfferEntity.specialOfferTypeEntity) {
                    is SpecialOfferTypeEntity.Packages -> {
                        // Only the Packages offer type is handled; any other
                        // specialOfferTypeEntity makes the click do nothing.
                        with(packagesViewModel) {
                            // The selected id is set first so the navigate event that follows acts
                            // on this package; navigation itself happens only if that event calls
                            // onSuccess.
                            onEvent(event = PackageEvent.SetSelectedPackageId(id = specialOfferEntity.id))
                            onEvent(
                                event = PackageEvent.NavigateToPackageDetails(
                                    onSuccess = {
                                        navHost.navigate(route = Screen.TravelTripsPackagesDetailsScreen.route)
                                    })
                            )
                        }
                    }
                }
            },
            packagesViewModel::onEvent,
            onDayTripsDetailsClick = {

                with(receiver = dayTripViewModel) {
                    // The selection is placed in dayTripViewModel before DayTripsDetailsScreen is
                    // pushed.
                    onEvent(event = DayTripEvent.SelectedDayTrip(dayTrip = it))
                }

                navHost.navigate(
                    route = Screen.DayTripsDetailsScreen.route
                )
            },
            dayTripViewModel::onEvent,
            onEventsDetailsClick = {
                with(receiver = eventsViewModel) {
                    // Same order as for day trips: the event is selected in eventsViewModel before
                    // EventsDetailsScreen is pushed.
                    onEvent(event = EventsEvent.OnEventSelected(event = it))
                }
                navHost.navigate(route = Screen.EventsDetailsScreen.route)
            },
            eventsViewModel::onEvent,
            SharedNavigationAction(sharedNavigationViewModel, navHost, context, 0),
            SharedNavigationAction(sharedNavigationViewModel, navHost, context, 1),
            SharedNavigationAction(sharedNavigationViewModel, navHost, context, 2),
            SharedNavigationAction(sharedNavigationViewModel, navHost, context, 3),
            SharedNavigationAction(sharedNavigationViewModel, navHost, context, 4),
            NavHostAction(navHost, 11),
            SharedNavigationAction(sharedNavigationViewModel, navHost, context, 5),
            null,
            null,
            listingsViewModel = listingsViewModel,
            specialOffersViewModel = specialOffersViewModel,
            null,
            null,
            null,
            null,
            chatsViewModel = chatsViewModel,
            false,
            dayTripViewModel = dayTripViewModel,
            eventsViewModel = eventsViewModel,
            experiencesViewModel = experiencesViewModel,
            null,
            composer,
            1572864,
            512,
            1073938432,
            1224998920,
            0
        )
        // Launched after TravellerHomeContent with the same constant key, it requests experiences
        // through getExperiencesViewModel using an ExperiencesFilters built with no arguments.
        Effects.launchedEffect(composer, true) {
            getExperiencesViewModel.getExperiences(ExperiencesFilters())
        }
    }
}
