/*
 * Holds four untyped argument slots and an integer kind. When invoked from composition, it renders
 * the single composable that the kind selects, casting each slot back to the type that composable
 * takes. Three of the secondary constructors also fix the kind (8, 5 and 27), so the slot order
 * they write must match the casts in the matching branch of render. invoke only delegates to
 * render.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.features.traveller.quotation.QuotationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.location.viewmodel.LocationViewModel
import com.app.tripitacaandroidapplication.features.traveller.search.viewmodels.FiltersViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.trips.HostBookingsTripItem
import androidx.compose.ui.Alignment
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

internal class ScreenContentLambda29(
    // Compose change flags of the restarted call
    private val changedFlags: Int,
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?
) {
    /**
     * Kind 8 layout: modifier in first, tab in second, action in third and view model in fourth.
     * Branch 8 reorders them to tab, action, modifier, view model for PhoneNumberAuthForm.
     */
    constructor(tab: ChatsTab, action: (Any?) -> Unit, modifier: Modifier, viewModel: PhoneAuthViewModel, flags: Int) :
        this(flags, 8, modifier, tab, action, viewModel)

    /**
     * Kind 5 layout: onConfirm sits in second and message in third. Branch 5 swaps them back, so
     * MessageDialog receives modifier, message, onConfirm, onDismiss.
     */
    constructor(modifier: Modifier, onConfirm: Function0<Unit>, message: String, onDismiss: Function0<Unit>, flags: Int) :
        this(flags, 5, modifier, onConfirm, message, onDismiss)

    /**
     * Here the caller supplies the kind, and callback always lands in second. Branches 0, 4, 9,
     * 16, 18 and 20 cast that slot to Function1<Any?, Unit>, and branches 13, 14 and 15 cast it to
     * Function1 with other parameter types.
     */
    constructor(first: Any?, third: Any?, callback: Function1<*, *>, fourth: Any?, flags: Int, kind: Int) :
        this(flags, kind, first, callback, third, fourth)

    /**
     * Kind 27 layout: items in second, index in third and action in fourth. Branch 27 passes them
     * in that order, with the modifier last.
     */
    constructor(items: List<*>, index: Int?, action: (Any?) -> Unit, modifier: Modifier, flags: Int) :
        this(flags, 27, modifier, items, index, action)

    @Composable
    private fun render(): Unit {
        // Each cast throws ClassCastException during composition if a slot holds the wrong type.
        // Casts to generic types such as List<String> or Function1<Any?, Unit> are unchecked, so a
        // wrong element or parameter type fails only when the value is used.
        when (this.kind) {
            0 -> {
                ContentRenderer.listingResultCard(first as Modifier, second as Function1<Any?, Unit>, third as CardConfig, fourth as ListingsResult)
            }

            1 -> {
                AppUtilsKt.locationSearchSheet(first as Function0<Unit>, second as LocationViewModel, third as List<String>, fourth as List<Double>)
            }

            2 -> {
                StringUtils2.AndroidViewHost(first as Function0<Unit>, second as CursorSpec, third as Animatable<Float, AnimationVector1D>, fourth as ComposableLambda)
            }

            3 -> {
                ContentRendererAlt.LabelValueRow(first as Modifier, second as String, third as String, fourth as ComponentShapeSpec)
            }

            4 -> {
                TripFlowComposables.NavigateHomeDialog(first as Modifier, second as Function1<Any?, Unit>, third as String, fourth as Function0<Unit>)
            }

            5 -> {
                TripFlowComposables.MessageDialog(first as Modifier, third as String, second as Function0<Unit>, fourth as Function0<Unit>)
            }

            6 -> {
                SnapshotStateFactory.HostBookingTripCard(first as Modifier, second as HostBookingsTripItem, third as ActionClickHandler, fourth as DispatchLambda9)
            }

            7 -> {
                CartItemUtils.CartItemCard(first as Modifier, second as TripItem, third as TripsState, fourth as ViewModelMethodReference2)
            }

            8 -> {
                OfferUiComponents.PhoneNumberAuthForm(second as ChatsTab, third as (Any?) -> Unit, first as Modifier, fourth as PhoneAuthViewModel)
            }

            9 -> {
                Utf8Processor.phoneEntryStep(first as Modifier, second as Function1<Any?, Unit>, third as PinUiState2, fourth as Function0<Unit>)
            }

            10 -> {
                // The Function0 stored in first is passed last, after the parser, the clear-offer
                // lambda and the filters view model.
                Utf8Processor.filtersBottomSheet(second as AccessCodeParser, third as ClearOfferLambda, fourth as FiltersViewModel, first as Function0<Unit>)
            }

            11 -> {
                IconProvider.DatastoreNavigationScreen(first as Modifier, second as () -> Unit, third as () -> Unit, fourth as LocalDatastoreViewModel)
            }

            12 -> {
                SnapshotStateFactory.UiEventContent(first as Modifier, second as UiEventSink, third as Function0<Unit>, fourth as ComposableLambda)
            }

            13 -> {
                // Branches 13 through 16, and branch 18, pass third before second, so the callback
                // stored in second reaches the composable's third parameter.
                PaymentComposables2.FormSection(first as Modifier, third as FormState, second as Function1<Int, Unit>, fourth as Function1<Modifier, Unit>)
            }

            14 -> {
                TransactionComposables.AmountForm(first as Function0<Unit>, third as Function0<Unit>, second as Function1<Double, Unit>, fourth as FormState)
            }

            15 -> {
                TransactionComposables.QuotationsScreen(first as NavigationRouteLambda, third as QuotationsViewModel, second as Function1<String, Unit>, fourth as UserDetails)
            }

            16 -> {
                TripScreenComponents.OfferItemRow(first as Modifier, third as OfferItem, second as Function1<Any?, Unit>, fourth as MutableState<Any?>)
            }

            17 -> {
                ResetPasswordScreen(first as Modifier, second as ResetPasswordViewModel, third as () -> Unit, fourth as LocalDatastoreViewModel)
            }

            18 -> {
                ComposeScreens.TextSelectionContent(first as Modifier, third as TextSelection, second as Function1<Any?, Unit>, fourth as ComposableLambda)
            }

            19 -> {
                BottomSheetComponents.SpecialOfferDtoSheet(first as Modifier, second as TravellerScreenLambda, third as SpecialOfferSheetAction, fourth as SpecialOffersResultDto)
            }

            20 -> {
                BottomSheetComponents.SpecialOfferCard(first as Modifier, second as Function1<Any?, Unit>, third as CardConfig, fourth as SpecialOffersResult)
            }

            21 -> {
                // Kinds 21, 23, 24 and 25 share one layout: the two ReviewInputState values in
                // second and fourth, the modifier in first and the view model in third.
                PaymentFlowLauncher.StayReviewStep(second as ReviewInputState, fourth as ReviewInputState, first as Modifier, third as StayReviewTripViewModel)
            }

            22 -> {
                ComposableBanner.StayReviewBanner(first as Modifier, second as StayReviewTripViewModel, third as ReviewInputState, fourth as () -> Unit)
            }

            23 -> {
                FontFamilyResolver2.StayReviewStep(second as ReviewInputState, fourth as ReviewInputState, first as Modifier, third as StayReviewTripViewModel)
            }

            24 -> {
                VelocityFactory.StayReviewStep(second as ReviewInputState, fourth as ReviewInputState, first as Modifier, third as StayReviewTripViewModel)
            }

            25 -> {
                TripFlowComposables.StayReviewContent(second as ReviewInputState, fourth as ReviewInputState, first as Modifier, third as StayReviewTripViewModel)
            }

            26 -> {
                // Unlike kinds 21–25, kind 26 expects the view model in second and both
                // ReviewInputState values in third and fourth.
                AppUtils2.ReviewContent(third as ReviewInputState, fourth as ReviewInputState, first as Modifier, second as StayReviewTripViewModel)
            }

            27 -> {
                VelocityFactory.TestCardList(second as List<String>, third as Int?, fourth as (Any?) -> Unit, first as Modifier)
            }

            28 -> {
                CardListKt.LabeledText(first as Modifier, second as Alignment.Horizontal, third as String, fourth as String)
            }

            else -> {
                // Reached by any kind other than 0–28. third and fourth are both cast to
                // AffiliatedEventsState and passed in that order.
                LayoutFlags.AffiliateContent(first as Function0<Unit>, second as UserDetails, third as AffiliatedEventsState, fourth as AffiliatedEventsState)
            }
        }
    }

    @Composable
    operator fun invoke(): Unit {
        return render()
    }
}
