/*
 * Packs the arguments of many different composable calls into one Function2 of Composer and
 * changed int, so one class can stand in for each of those calls. Seven untyped slots, a mask and
 * a kind are set at construction and never reassigned. The secondary constructors fix kind at 2,
 * 9, 16 or 17 and decide which slot each argument lands in. invoke derives the changed flags from
 * the stored mask, switches on kind and casts the slots back into the target call's parameter
 * order, passing the composer through. A slot placement chosen by a constructor or caller must
 * match the order its branch reads.
 */
package unnamed

import androidx.navigation.NavController
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.views.scan_details.EventUseDetailsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.pin.PinViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.CartItemsTrip
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/**
 * Holds one of twenty-one composable calls behind a single class; kind selects which, and the
 * seven slots are cast back to that call's parameter types. A slot filled with the wrong type for
 * its kind fails with a ClassCastException only when invoke runs, not at construction.
 */
class ScreenContentLambda18(
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
    private val sixth: Any?,
    private val seventh: Any?,
    private val mask: Int,
    private val kind: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Builds kind 9: modifier goes in first and action in second, so the arguments are not stored
     * in the order they are declared here.
     */
    constructor(
        modifier: Modifier,
        action: Function0<*>,
        trip: CartItemsTrip,
        callback: Function1<*, *>,
        items: List<*>,
        text: String,
        otherText: String,
        mask: Int
    ) : this(modifier, action, trip, callback, items, text, otherText, mask, 9)

    /**
     * Builds kind 2: modifier is moved to first, ahead of layoutState and onChange, and kind 2
     * reads second and third before first to restore the slot layout's own order.
     */
    constructor(
        layoutState: LayoutState,
        onChange: Function1<*, *>,
        modifier: Modifier,
        padding: LayoutPadding,
        spacing: LayoutSpacing,
        content: Function2<*, *, *>,
        slot: Function3<*, *, *, *>,
        mask: Int
    ) : this(modifier, layoutState, onChange, padding, spacing, content, slot, mask, 2)

    /**
     * Builds kind 16; here the arguments land in the slots in the order they are declared.
     */
    constructor(
        listing: ListingsResultDto2,
        datastoreViewModel: LocalDatastoreViewModel,
        wishListViewModel: WishListViewModel,
        onClick: Function1<*, *>,
        onWishListChange: Function1<*, *>,
        listingState: ListingState,
        onDismiss: Function0<*>,
        mask: Int
    ) : this(listing, datastoreViewModel, wishListViewModel, onClick, onWishListChange, listingState, onDismiss, mask, 16)

    /**
     * Builds kind 17: modifier is stored first, yet the listing summary takes it fifth, so kind 17
     * reads the slots out of order. Any change to this constructor must match that branch.
     */
    constructor(
        items: List<*>,
        count: Int?,
        amount: Double?,
        text: String,
        modifier: Modifier,
        otherText: String,
        content: Function3<*, *, *, *>,
        mask: Int
    ) : this(modifier, items, count, amount, text, otherText, content, mask, 17)

    /**
     * The changed argument is not used; the flags come only from the stored mask.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Setting bit 0 of the stored mask before deriving flags marks this as a forced
        // recomposition, so the inner call does not skip on the strength of an earlier mask. A
        // mask of 0 still yields flags built from 1.
        val flags = ChangedFlags.updateChangedFlags(mask or 1)
        // Each kind must agree with whichever constructor or call site stored the slots; there is
        // no check that they match.
        when (kind) {
            // Kind 0 has no secondary constructor, so a caller uses the primary one with kind 0
            // and must put the modifier in first and the view model in seventh. Slots second to
            // sixth are all cast to ScreenState, so two of them swapped pass every cast and reach
            // the call in the wrong positions.
            0 -> {
                AppKit.pinContent(
                    first as Modifier,
                    second as ScreenState,
                    third as ScreenState,
                    fourth as ScreenState,
                    fifth as ScreenState,
                    sixth as ScreenState,
                    seventh as PinViewModel,
                    composer,
                    flags
                )
            }

            // Only sixth may hold null here, since it is the one slot cast to a nullable type; a
            // null in any other slot fails its cast. The Function0<Unit> cast on third checks only
            // that the value is a Function0, because generic arguments are erased at runtime.
            1 -> {
                AppHelpers.profileContent(
                    first as ScreenUiState,
                    second as NavController,
                    third as Function0<Unit>,
                    fourth as SelectionUiState,
                    fifth as AccountActions,
                    sixth as UserDetails?,
                    seventh as EditProfileState2,
                    composer,
                    flags
                )
            }

            // The stored order is modifier, layoutState, onChange, so this branch reads second and
            // third before first.
            2 -> {
                // With the kind 2 constructor, layoutState goes to second, onChange to third and
                // modifier to first, so this call gets them back as layoutState, onChange,
                // modifier. The casts on third, sixth and seventh check only the function's arity,
                // so a function with other parameter types fails only when the slot layout calls
                // it.
                ComposeComponents.slotLayout(
                    second as LayoutState,
                    third as Function1<Any?, Unit>,
                    first as Modifier,
                    fourth as LayoutPadding,
                    fifth as LayoutSpacing,
                    sixth as Function2<Any?, Any?, Unit>,
                    seventh as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    flags
                )
            }

            // Kinds 3, 5 and 6 share one slot shape apart from sixth, which holds a business form,
            // an experience form or a listing form state. A kind number swapped between these
            // three is caught only by the cast on sixth.
            3 -> {
                BusinessScreens.businessContent(
                    first as AppNavigationState,
                    second as SessionState,
                    third as NavController,
                    fourth as Function0<Unit>,
                    fifth as UserDetails?,
                    sixth as BusinessFormState,
                    seventh as FormUiState,
                    composer,
                    flags
                )
            }

            // Kind 4 reuses the navigation, session, controller, callback and user slots of kinds
            // 3, 5 and 6. Its sixth is the form UI state and its seventh a selection UI state, so
            // a slot list copied from those kinds fails here.
            4 -> {
                BusinessProfileScreens.profileContent(
                    first as AppNavigationState,
                    second as SessionState,
                    third as NavController,
                    fourth as Function0<Unit>,
                    fifth as UserDetails?,
                    sixth as FormUiState,
                    seventh as SelectionUiState,
                    composer,
                    flags
                )
            }

            5 -> {
                BusinessSetupScreens.setupContent(
                    first as AppNavigationState,
                    second as SessionState,
                    third as NavController,
                    fourth as Function0<Unit>,
                    fifth as UserDetails?,
                    sixth as ExperienceFormState,
                    seventh as FormUiState,
                    composer,
                    flags
                )
            }

            6 -> {
                ExperienceScreens.experienceContent(
                    first as AppNavigationState,
                    second as SessionState,
                    third as NavController,
                    fourth as Function0<Unit>,
                    fifth as UserDetails?,
                    sixth as ListingFormState,
                    seventh as FormUiState,
                    composer,
                    flags
                )
            }

            // Kind 7 is the one branch whose first slot may be null, through the Long? cast.
            // second is checked only as a Function1, and fourth must be an IntRange object.
            7 -> {
                PaymentMethodState.pickerContent(
                    first as Long?,
                    second as Function1<Any?, Unit>,
                    third as PickerColors,
                    fourth as IntRange,
                    fifth as PickerFormatter,
                    sixth as PickerLayout,
                    seventh as PickerTitle,
                    composer,
                    flags
                )
            }

            // Kind 8 takes three Function0 callbacks in third, fourth and sixth. Their casts
            // cannot tell them apart, so their order rests only on where the caller stored them.
            8 -> {
                ActionSheets.sheetContent(
                    first as Modifier,
                    second as SheetState,
                    third as Function0<Unit>,
                    fourth as Function0<Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as Function0<Unit>,
                    seventh as SheetStyle,
                    composer,
                    flags
                )
            }

            // The kind 9 constructor passes modifier, action, trip, callback, items, text and
            // otherText to first through seventh, and this call reads them back in that same
            // sequence. fifth is cast to List<Any?>, which checks only that it is a List, not what
            // it holds.
            9 -> {
                CartTripSections.cartTripItem(
                    first as Modifier,
                    second as Function0<Unit>,
                    third as CartItemsTrip,
                    fourth as Function1<Any?, Unit>,
                    fifth as List<Any?>,
                    sixth as String,
                    seventh as String,
                    composer,
                    flags
                )
            }

            // Kind 10 has no secondary constructor. fourth must be a non-null String, while sixth,
            // like the list in kind 9, is checked only as a List.
            10 -> {
                FormSections.selectionField(
                    first as Modifier,
                    second as FieldOptions,
                    third as FormUiState,
                    fourth as String,
                    fifth as FieldState,
                    sixth as List<Any?>,
                    seventh as FieldStyle,
                    composer,
                    flags
                )
            }

            // Kind 11 starts with the navigator, not a modifier, and allows null only in second,
            // the user details. The two view models sit in sixth and seventh.
            11 -> {
                ScanToPayScreens.scanDetailsContent(
                    first as ScanNavigator,
                    second as UserDetails?,
                    third as ScanUiState,
                    fourth as EventUiState,
                    fifth as String,
                    sixth as EventUseDetailsViewModel,
                    seventh as ScanToPayViewModel,
                    composer,
                    flags
                )
            }

            // Kinds 12 and 13 both carry a guests view model, a trip price view model and an
            // experience result, but in different slots. Here they are third, sixth and fourth;
            // kind 13 uses second, fourth and seventh.
            12 -> {
                ComposeComponents.experienceBookingContent(
                    first as Modifier,
                    second as BookingUiState,
                    third as GuestsViewModel,
                    fourth as ExperiencesResultDto,
                    fifth as CartViewModel,
                    sixth as CalculateTripPricesViewModel,
                    seventh as LocalDatastoreViewModel,
                    composer,
                    flags
                )
            }

            // Kind 13 adds a String in fifth and the booking state in sixth. A slot layout meant
            // for kind 12 fails here at the first differing cast, on second, where kind 12 stores
            // its booking UI state.
            13 -> {
                AppHelpers.bookExperienceContent(
                    first as Modifier,
                    second as GuestsViewModel,
                    third as BookExperienceViewModel,
                    fourth as CalculateTripPricesViewModel,
                    fifth as String,
                    sixth as ExperienceBookingState,
                    seventh as ExperiencesResultDto,
                    composer,
                    flags
                )
            }

            // second and fifth are both cast to TripState, so swapping them passes the casts
            // silently. Only third may be null.
            14 -> {
                TripsScreens.tripItemContent(
                    first as Modifier,
                    second as TripState,
                    third as UserDetails?,
                    fourth as TripItem,
                    fifth as TripState,
                    sixth as TripActions,
                    seventh as TripUiState,
                    composer,
                    flags
                )
            }

            // Despite the holder's name, this call renders hotel payment content and takes two
            // payment view models.
            15 -> {
                // Only fifth, the user details, may be null here. fourth is the same ListingState
                // type that kind 16 reads from sixth.
                ShareIntentHelper.hotelPaymentContent(
                    first as AppNavigationState,
                    second as Function0<Unit>,
                    third as HotelsViewModel,
                    fourth as ListingState,
                    fifth as UserDetails?,
                    sixth as PaymentViewModelViewModel,
                    seventh as PayNowViewModel,
                    composer,
                    flags
                )
            }

            // The kind 16 constructor stores the listing, the two view models, both click
            // callbacks, the listing state and the dismiss callback in first through seventh, and
            // this branch reads them in that order. fourth and fifth are both Function1 casts, so
            // swapping onClick and onWishListChange is not caught.
            16 -> {
                ListingDetailsSections.listingCard(
                    first as ListingsResultDto2,
                    second as LocalDatastoreViewModel,
                    third as WishListViewModel,
                    fourth as Function1<Any?, Unit>,
                    fifth as Function1<Any?, Unit>,
                    sixth as ListingState,
                    seventh as Function0<Unit>,
                    composer,
                    flags
                )
            }

            // The summary takes modifier fifth, while the constructor stored it in first, hence
            // first appears out of order here.
            17 -> {
                // With the kind 17 constructor's layout, items, count and amount come from second
                // to fourth, text from fifth and modifier from first. count and amount pass their
                // nullable casts even when they are null.
                ListingDetailsSections.listingSummary(
                    second as List<Any?>,
                    third as Int?,
                    fourth as Double?,
                    fifth as String,
                    first as Modifier,
                    sixth as String,
                    seventh as Function3<Any?, Any?, Any?, Unit>,
                    composer,
                    flags
                )
            }

            // Kind 18 opens with its view model, not a modifier. third and fifth are both
            // ScreenState, and sixth and seventh are both Function1, so within each pair the order
            // depends on the caller alone.
            18 -> {
                NotificationClickHandler.notificationsContent(
                    first as NotificationsViewModel,
                    second as NotificationUiState,
                    third as ScreenState,
                    fourth as UserDetails?,
                    fifth as ScreenState,
                    sixth as Function1<Any?, Unit>,
                    seventh as Function1<Any?, Unit>,
                    composer,
                    flags
                )
            }

            // Kind 19 passes the register and login view models in second and third. fifth and
            // sixth are both ScreenState, so their order is not checked by the casts.
            19 -> {
                LoginScreenKt2.registerContent(
                    first as Modifier,
                    second as RegisterViewModel,
                    third as LoginViewModel,
                    fourth as FormUiState,
                    fifth as ScreenState,
                    sixth as ScreenState,
                    seventh as AuthState,
                    composer,
                    flags
                )
            }

            // Kind 20 allows null only in first. The two Function2 callbacks in third and fourth
            // cannot be told apart by their casts, which check only arity.
            20 -> {
                EventScanScreens.scannerContent(
                    first as UserDetails?,
                    second as ScreenUiState,
                    third as Function2<Any?, Any?, Unit>,
                    fourth as Function2<Any?, Any?, Unit>,
                    fifth as EventsViewModel,
                    sixth as ScanToPayViewModel,
                    seventh as ScanNavigator,
                    composer,
                    flags
                )
            }

            else -> {
                // Every kind above 20, and every negative one, ends up here, so a mistyped kind
                // shows up as a cast failure in the wallet screen and not as an unknown-kind
                // error.
                WalletScreen.walletContent(
                    first as Function0<Unit>,
                    second as Function0<Unit>,
                    third as ScreenUiState,
                    fourth as ScreenUiState,
                    fifth as Function0<Unit>,
                    sixth as UserDetails?,
                    seventh as WalletViewModel,
                    composer,
                    flags
                )
            }
        }
    }
}
