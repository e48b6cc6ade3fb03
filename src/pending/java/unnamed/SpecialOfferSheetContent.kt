/*
 * Three composable sheets each collect viewModel.offerState as Compose state and pass its
 * specialOfferDetails to a screen. Each sheet maps the screen's callbacks to navigator calls.
 * Because collectAsState is used, each sheet recomposes whenever the offer state emits.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import androidx.navigation.NavController

class SpecialOfferSheetContent(private val viewModel: GetSpecialOffersViewModel, private val navigator: NavController) {
    @Composable
    fun CheckoutSheet() {
        val offerState by viewModel.offerState.collectAsState()

        // The arguments are positional: details third, the back action fourth and the payment
        // action fifth, with every other slot null.
        CheckoutSummaryScreen.CheckoutSummaryContent(
            null,
            null,
            offerState.specialOfferDetails,
            { navigator.navigateBack() },
            { navigator.navigateToPayment() },
            null,
            null,
            null,
            null,
            null,
            null
        )
    }

    @Composable
    fun BookingSheet() {
        val offerState by viewModel.offerState.collectAsState()

        // Same mapping as CheckoutSheet: details third, then back, then payment.
        BookingSummaryScreen(
            null,
            null,
            offerState.specialOfferDetails,
            { navigator.navigateBack() },
            { navigator.navigateToPayment() },
            null,
            null,
            null
        )
    }

    @Composable
    fun LaunchSheet() {
        val offerState by viewModel.offerState.collectAsState()
        // The first argument is the action that navigates to the offers.
        SpecialOfferLaunchScreen(
            { navigator.navigateToOffers() },
            offerState.specialOfferDetails,
            null
        )

    }
}
