/*
 * Handles a tap on an unread notification by choosing a screen from its type string. Message types
 * select the matching chat from the list given at construction and then open the messages screen.
 * Offer, listing and special-offer types navigate and ask the matching view model to load data,
 * using the notification link as the id. Both handlers map the same types to the same screens.
 * They differ in how they treat a null notification and in the route options passed for trips and
 * bookings.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.OffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.messaging.ChatResponseDto
import com.app.tripitacaandroidapplication.network.domain.models.notifications.UnreadNotifications

/**
 * Used as a function value taking a possibly null notification, and kind picks the handler path
 * for every call on this instance.
 */
class NotificationClickHandler(val chatsViewModel: ChatsViewModel, val chats: List<ChatResponseDto>, val navigator: NavController, val offersViewModel: OffersViewModel, val currentUser: UserDetails?, val listingsViewModel: GetListingsViewModel, val specialOffersViewModel: GetSpecialOffersViewModel, val kind: Int) : (UnreadNotifications?) -> Unit {
    override  fun invoke(n: UnreadNotifications?) {
        // Kind 0 requires a notification; other kinds ignore a missing one
        when (kind) {
            // Here the !! throws on a null notification instead of returning quietly.
            0 -> handleFirst(n!!)
            else -> handleSecond(n)
        }
    }
    private fun handleFirst(n: UnreadNotifications) {
        // A missing type, or a type outside the listed strings, leads to no navigation at all,
        // since the when has no else branch.
        val type = n.type ?: return
        when (type) {

            "WHATSAPP_MESSAGE",
            "FACEBOOK_MESSAGE",
            "INSTAGRAM_MESSAGE",
            "MESSAGE" ,-> {
                openChat(n)
            }

            "SPECIAL_OFFER" -> {
                NavController.m(navigator, "Special_offer_details_screen", null, 6)
                // A missing link or a missing user id becomes an empty string before the fetch.
                specialOffersViewModel.fetchOfferDetails(n.link.orEmpty(), currentUser?._id.orEmpty())
            }

            "USER" -> NavController.m(navigator, "Profile_details", null, 6)
            "HOTEL" -> {
                NavController.m(navigator, "Listing_details_screen/{id}", null, 6)
                listingsViewModel.loadListingDetails(n.link.orEmpty(), currentUser?._id.orEmpty())
            }
            "OFFER" -> {
                NavController.m(navigator, "Make_offer_Screen", null, 6)
                // Unlike the listing and special-offer loaders, this call receives the user id as
                // possibly null.
                offersViewModel.updateOfferStatus(n.link.orEmpty(), currentUser?._id)
            }
            "PAYMENT" -> NavController.m(navigator, "Payments_screen", null, 6)
            "TRIP",
            "BOOKING" -> navigator.l("Trips_screen", NavRouteBuilder.navRoute19)
        }
    }
    /**
     * Same mapping as handleFirst, but a null notification is ignored, and trip and booking routes
     * use the NavGraphRouteConfigurator options.
     */
    private fun handleSecond(n: UnreadNotifications?) {
        if (n == null) return
        val type = n.type ?: return
        when (type) {

            "WHATSAPP_MESSAGE",
            "FACEBOOK_MESSAGE",
            "INSTAGRAM_MESSAGE",
            "MESSAGE" ,-> {
                openChat(n)
            }

            "SPECIAL_OFFER" -> {
                NavController.m(navigator, "Special_offer_details_screen", null, 6)
                specialOffersViewModel.fetchOfferDetails(n.link.orEmpty(), currentUser?._id.orEmpty())
            }

            "USER" -> NavController.m(navigator, "Profile_details", null, 6)
            "HOTEL" -> {
                NavController.m(navigator, "Listing_details_screen/{id}", null, 6)
                listingsViewModel.loadListingDetails(n.link.orEmpty(), currentUser?._id.orEmpty())
            }
            "OFFER" -> {
                NavController.m(navigator, "Make_offer_Screen", null, 6)
                offersViewModel.updateOfferStatus(n.link.orEmpty(), currentUser?._id)
            }
            "PAYMENT" -> NavController.m(navigator, "Payments_screen", null, 6)
            "TRIP",
            "BOOKING" -> navigator.l("Trips_screen", NavGraphRouteConfigurator.navigateNotificationsRoutes)

        }
    }
    private fun openChat(n: UnreadNotifications) {
        // The first chat whose id equals the notification link is chosen; if none match, null is
        // handed to the view model.
        val current = chats.firstOrNull { it._id == n.link }
        chatsViewModel.updateChatResponse(current)
        NavController.m(navigator, "Messages_screen", null, 6)
    }
}
