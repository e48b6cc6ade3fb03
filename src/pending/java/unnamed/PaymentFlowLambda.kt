/*
 * Wraps many screens' click actions in one zero-argument function object: the private primary
 * constructor stores an action kind and five untyped slots, and each secondary constructor fixes
 * or forwards a kind and places its typed arguments into slot order. invoke switches on kind,
 * casts the slots to the types that branch expects, and then writes Compose MutableStates, calls
 * view models or launches coroutines in view-model or captured scopes. The slot layout a
 * constructor writes must match the casts in the branch for its kind, or invoke throws
 * ClassCastException. The MutableStates are shared with the calling screen, so writes made here
 * show up there.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.content.Context
import android.net.Uri
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CartViewModel
import com.app.tripitacaandroidapplication.features.checkout.viewmodels.CreateOrderAndTransactionViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.ConfirmPayViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment.payment_details.PayViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.TravellerReviewsPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.OrderBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.add_to_cart_response.AddToCartBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.payment_methods.PaymentMethods
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda
import androidx.lifecycle.ViewModel

/**
 * One click handler for many screens; kind picks the action and the five slots hold its captured
 * values, whose types differ per kind, so each branch casts them.
 */
class PaymentFlowLambda private constructor(
    private val kind: Int,
    private val first: Any?,
    private val second: Any?,
    private val third: Any?,
    private val fourth: Any?,
    private val fifth: Any?,
) :
    Lambda<Any?>(0), Function0<Any?> {

    /**
     * Kind 0: bank payment method; slot order is first, second, third, model, snapshot state.
     */
    constructor(
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        model: PaymentMethodsViewModel,
        thirdState: MutableState<*>,
        state: MutableState<*>
    ) : this(0, firstState, secondState, thirdState, model, state)

    /**
     * Slots are filled in the order states, view model, value, not the argument order.
     */
    constructor(
        viewModel: ViewModel,
        value: Any?,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        kind: Int
    ) : this(kind, firstState, secondState, thirdState, viewModel, value)

    /**
     * Here the state goes first and the view model second, so branches reading this layout cast
     * second as the model.
     */
    constructor(
        viewModel: ViewModel,
        value: Any?,
        details: UserDetails?,
        extra: Any?,
        state: MutableState<*>,
        kind: Int
    ) : this(kind, state, viewModel, value, details, extra)

    /**
     * Kind 3: closing the pay-now dialogs and passing text on.
     */
    constructor(
        model: PayNowViewModel,
        function: Function1<*, *>,
        text: String,
        firstState: MutableState<*>,
        secondState: MutableState<*>
    ) : this(3, firstState, secondState, model, function, text)

    /**
     * Kind 12: both MutableState arguments are dropped and not stored.
     */
    constructor(
        model: CalculateTripPricesViewModel,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        response: GetOffersResponse?,
        acceptOfferViewModel: AcceptOfferViewModel,
        scope: ScopeHolder,
        sheetState: OfferSheetState
    ) : this(12, model, response, acceptOfferViewModel, scope, sheetState)

    /**
     * Stores the arguments in the same order they are given, with the kind last, so the caller
     * must match the slot layout of the branch it picks.
     */
    constructor(
        first: Any?,
        second: Any?,
        third: Any?,
        fourth: Any?,
        fifth: Any?,
        kind: Int
    ) : this(kind, first, second, third, fourth, fifth)

    /**
     * Kind 8: the callback goes in the fourth slot and the four states fill first, second, third
     * and fifth, which is the order branch 8 reads them.
     */
    constructor(
        function: Function1<*, *>,
        firstState: MutableState<*>,
        secondState: MutableState<*>,
        thirdState: MutableState<*>,
        fourthState: MutableState<*>
    ) : this(8, firstState, secondState, thirdState, function, fourthState)

    /**
     * Kind 9: the flag state goes first, so branch 9 can set it after an order is launched; the
     * logger, cart model, order model and the unused snapshot state follow.
     */
    constructor(
        wrapper: AppEventsLogger,
        model: CartViewModel,
        createOrderViewModel: CreateOrderAndTransactionViewModel,
        state: MutableState<*>,
        snapshotState: MutableState<*>
    ) : this(
        9,
        state,
        wrapper,
        model,
        createOrderViewModel,
        snapshotState
    )

    /**
     * Runs the action for this kind; every branch returns Unit except the last, which returns a
     * new paging source.
     */
    override fun invoke(): Any? {
        // Kinds 0 to 12 each return Unit; any other value, including a negative one, falls to the
        // last branch and returns a new paging source.
        return when (kind) {
            // With the kind-0 constructor, first and second are the first two states, third is the
            // third state, fourth is the view model and fifth is the payments state.
            0 -> {
                // Name, number and wallet id come from the payments state; the others come from
                // the separate MutableStates.
                val bankAccountName =
                    (fifth as MutableState<PaymentsState>).value.bankAccountName
                // Each field reads fifth.value again, so all three reads see the state's value at
                // click time.
                val bankAccountNumber =
                    (fifth as MutableState<PaymentsState>).value.bankAccountNumber
                val str = (first as MutableState<String>).value

                val bankName = (second as MutableState<String>).value
                val walletId =
                    (fifth as MutableState<PaymentsState>).value.walletId
                // The three text states and the three payment fields fill fixed positions, the
                // literal "Bank" is passed as the type, and every other position is null.
                val paymentMethods =
                    PaymentMethods(
                        null,
                        null,
                        bankAccountName,
                        bankAccountNumber,
                        str,
                        null,
                        bankName,
                        null,
                        "Bank",
                        null,
                        null,
                        null,
                        null,
                        walletId
                    )
                (fourth as PaymentMethodsViewModel).applyPaymentMethod(
                    paymentMethods,
                    (third as MutableState<String>).value
                )
                Unit
            }

            // Kind 1 has no fixed constructor, so it is built through one that takes the kind as
            // an argument; first must be the router and fifth the route target.
            1 -> {
                // The no-argument function is handed on to the router and is not called here.
                val function = second as Function0<*>
                (first as PaymentRouter).route(
                    function,
                    third as PaymentRequest2,
                    fourth as String,
                    fifth as RouteTarget
                )
                Unit
            }

            // The layout matches the constructor that puts the state first and the view model
            // second.
            2 -> {
                // The confirm state is read once here, so the launched submission works with the
                // value from click time.
                val value = (first as MutableState<ConfirmInfoState>).value
                val model = second as ConfirmPayViewModel
                // Submission runs in the view model scope, so it keeps going past this click and
                // ends with the view model.
                model.viewModelScope.launch(
                    block = SubmitEventCartPayment(
                        value,
                        third as BaseEventCartState,
                        fourth as UserDetails?,
                        fifth as String,
                        model,
                        null
                    ) as (suspend CoroutineScope.() -> Unit)
                )
                Unit
            }

            // Slots follow the kind-3 constructor: the two dialog flags, the pay-now model, the
            // callback and the text.
            3 -> {
                (first as MutableState<Boolean>).value = false
                (second as MutableState<Boolean>).value = false
                val model = third as PayNowViewModel
                // The order is fixed: both dialogs are hidden, the cart is reset and the timer is
                // cancelled, and only then does the callback receive the text.
                model.resetCart()
                model.cancelTimer()
                (fourth as Function1<String, Unit>).invoke(fifth as String)
                Unit
            }

            // Layout: first is a flag state, second the pricing model, third the day-trip state,
            // fourth the optional user details and fifth the guests model.
            4 -> {
                val dayTrip = (third as DayTripState).singleDayTrip
                // A null user gives an empty id, so pricing still runs without a signed-in user.
                val details = fourth as UserDetails?
                val id = details?._id ?: ""
                val model = fifth as GuestsViewModel
                // The room and adult counts are read through Number and converted with toInt, so
                // any numeric state type is accepted. The flag is set only after the pricing call
                // returns.
                DayTripPricing.calculatePrices(
                    second as CalculateTripPricesViewModel,
                    dayTrip,
                    id,
                    (model.roomCount.value as Number).toInt(),
                    (model.adultCount.value as Number).toInt(),
                    true
                )
                (first as MutableState<Boolean>).value = true
                Unit
            }

            // Layout: first is the picked option, second the option list, third a Context for the
            // toast, fourth the dispatcher and fifth the reason state. The list needs at least
            // four entries, or get(3) throws.
            5 -> {
                // When the picked option equals the fourth list entry, the typed reason is sent
                // instead of the option text.
                val str =
                    if ((first as MutableState<String>).value == (second as List<*>).get(3)) {
                        (fifth as MutableState<ReasonState>).value.reason
                    } else {
                        // first has already been cast in the condition above, so here it is read
                        // as a MutableState<String> without a new cast.
                        first.value
                    }
                // That option with an empty reason only shows a toast and sends nothing.
                if (first.value == (second as List<*>).get(3) && (fifth as MutableState<ReasonState>).value.reason.length == 0) {
                    // Example: if the fourth entry is picked and the reason is "", only the toast
                    // appears; if the reason is "late", "late" is dispatched.
                    AppUtils.showToast(third as Context, "add reason")
                } else {
                    (fourth as DispatchLambda9).invoke(str as String?)
                }
                Unit
            }

            // Layout: first holds the profile Uri state, second the cover Uri state, third the
            // profile form state, fourth the edit model and fifth the user details.
            6 -> {
                val model = fourth as EditProfileViewModel
                // Every upload and submit call uses details._id, so fifth must be non-null
                // UserDetails.
                val details = fifth as UserDetails
                // Uploads whichever images were picked; with both it uploads profile first, then
                // cover; with neither it submits the profile form.
                if ((first as MutableState<Uri?>).value != null && (second as MutableState<Uri?>).value == null) {
                    // The condition has already checked this value is non-null, so the !! does not
                    // throw here.
                    val profileImage = first.value!!
                    model.uploadProfileImage(profileImage, details._id)
                } else if ((second as MutableState<Uri?>).value != null && (first as MutableState<Uri?>).value == null) {
                    val coverPhoto = second.value!!
                    model.uploadCoverPhoto(coverPhoto, details._id)
                } else if ((second as MutableState<Uri?>).value != null && (first as MutableState<Uri?>).value != null) {
                    val profileImage = first.value!!
                    model.uploadProfileImage(profileImage, details._id)
                    val coverPhoto = second.value!!
                    model.uploadCoverPhoto(coverPhoto, details._id)
                } else {
                    // The form state is read only when no image was picked, so picking an image
                    // skips the profile form submit.
                    val profileState = (third as MutableState<EditProfileState>).value
                    model.submitProfile(details, profileState)
                }
                Unit
            }

            // Resets several searches in one click; each view model gets its own call or launched
            // job, and none waits on another.
            7 -> {
                (first as GetListingsViewModel).loadListings()
                (second as SearchExperiencesViewModel).updateSearchBody(SearchExperiencesViewModel.DEFAULT_SEARCH_INFO)

                val dayTripViewModel = third as DayTripViewModel
                // The query flow's current value must be a CharSequence, or the cast throws.
                val locationQuery = dayTripViewModel.locationQueryFlow.state.value as CharSequence
                // An empty location is sent as null, not as an empty string.
                val query = if (locationQuery.length == 0) null else locationQuery as String?
                dayTripViewModel.viewModelScope.launch(
                    block = DayTripSearchAction(
                        dayTripViewModel,
                        DayTripViewModel.emptySearchInfo,
                        query,
                        null
                    ) as (suspend CoroutineScope.() -> Unit)
                )
                val model = fourth as SearchPackagesViewModel

                // The package search uses the default listings info and runs in the package
                // model's own scope.
                model.viewModelScope.launch(
                    block = SearchPackagesLambda(
                        model,
                        SearchPackagesViewModel.DEFAULT_LISTINGS_INFO,
                        null
                    ) as (suspend CoroutineScope.() -> Unit)
                )
                // Here userId holds the EventsViewModel, and its userId state supplies the text
                // that is passed on.
                val userId = fifth as EventsViewModel
                val userIdText = userId.userId.value as CharSequence
                // An empty user id is likewise passed as null.
                userId.loadListings((if (userIdText.length == 0) null else userIdText) as String?)
                Unit
            }

            // Layout: first holds the selected flag, fourth the callback, and second, third and
            // fifth the flags that are cleared afterwards.
            8 -> {
                // Read before the three flags are cleared, so the callback gets the value as it
                // was at click time.
                val selected = (first as MutableState<Boolean>).value
                (fourth as Function1<Boolean, Unit>).invoke(selected)
                (second as MutableState<Boolean>).value = false
                (third as MutableState<Boolean>).value = false
                (fifth as MutableState<Boolean>).value = false
                Unit
            }

            // The PAY_NOW event is logged before the total is checked, so it is logged even when
            // the total is zero.
            9 -> {
                (second as AppEventsLogger).logEvent("PAY_NOW")
                val model = third as CartViewModel
                // A zero total creates no order and leaves the flag false.
                if (model.totalAmountFlow.value.toDouble() != 0.0) {
                    // The order body carries only the cart id, taken from the current cart state.
                    val info = OrderBodyInfo(
                        (model.cartState.value as CartState2).cartId
                    )
                    val createOrderViewModel = fourth as CreateOrderAndTransactionViewModel
                    // The flag in first turns true as soon as the job is launched, not when the
                    // order finishes.
                    createOrderViewModel.viewModelScope.launch(
                        block = CreateOrderAction(
                            createOrderViewModel,
                            info,
                            null
                        ) as (suspend CoroutineScope.() -> Unit)
                    )

                    (first as MutableState<Boolean>).value = true
                }
                Unit
            }

            // Mirrors kind 4, but takes the package from a PackagesState and prices it through
            // calculatePackagePrices.
            10 -> {
                val singlePackage = (third as PackagesState).singlePackage
                // As in kind 4, a null user gives an empty id.
                val details2 = fourth as UserDetails?
                val id2 = details2?._id ?: ""
                val model2 = fifth as GuestsViewModel
                ComposableLambdaFactory.calculatePackagePrices(
                    second as CalculateTripPricesViewModel,
                    singlePackage,
                    id2,
                    (model2.roomCount.value as Number).toInt(),
                    (model2.adultCount.value as Number).toInt(),
                    true
                )
                (first as MutableState<Boolean>).value = true
                Unit
            }

            // Clears the pay screen: it hides the first flag, empties the text, collapses the
            // third flag and then resets both payment view models.
            11 -> {
                ScreenContent3.setVisible(first as MutableState<Boolean>, false)
                (second as MutableState<String>).value = ""
                ScreenContent3.setExpanded(third as MutableState<Boolean>, false)
                (fourth as PaymentMethodViewModel).resetState()
                (fifth as PayViewModel).resetState()
                Unit
            }

            // Slots follow the kind-12 constructor: pricing model, offer response, accept-offer
            // model, scope holder and sheet state.
            12 -> {
                val model = first as CalculateTripPricesViewModel
                // A zero price does nothing: no cart item and no sheet action.
                if (model.priceValue.value.toDouble() != 0.0) {


                    // Double text such as 1500.0, later turned back to Int, so 1500.75 becomes
                    // 1500.
                    val priceText = model.priceValue.value.toDouble().toString()


                    // toString on a null field gives the text "null", not an empty string.
                    val checkIn = (second as GetOffersResponse?)?.checkIn.toString()


                    // With a null response, every id, including offerId, becomes the text "null".
                    val checkOut = (second as GetOffersResponse?)?.checkOut.toString()
                    val hotelId =
                        (second as GetOffersResponse?)?.hotel?._id.toString()
                    val userId =
                        (second as GetOffersResponse?)?.user?._id.toString()
                    val hostId =
                        (second as GetOffersResponse?)?.host?._id.toString()
                    val offerId = (second as GetOffersResponse?)?._id.toString()

                    // The body is built from the offer alone: an empty room list, children false,
                    // origin OFFER and the price in KES.
                    val userDetails = AddToCartBodyInfo(
                        checkIn = checkIn, checkOut = checkOut,
                        rooms = emptyList(), children = false,
                        hotel = hotelId, offerId = offerId,
                        host = hostId, price = UploadPrice(
                            if (priceText.isNotEmpty()) priceText.toDouble().toInt() else 0,
                            "KES"
                        )
                        , origin = "OFFER", userId = userId
                    )
                    val acceptOfferViewModel = third as AcceptOfferViewModel
                    // Accepting the offer and the sheet action are started separately; neither
                    // waits on the other.
                    acceptOfferViewModel.viewModelScope.launch(
                        block = AcceptOfferAction(
                            acceptOfferViewModel,
                            userDetails,
                            null
                        ) as (suspend CoroutineScope.() -> Unit)
                    )

                    (fourth as ScopeHolder).launch(
                        block = AwaitActionLambda(
                            fifth as OfferSheetState,
                            null
                        ) as (suspend CoroutineScope.() -> Unit)
                    )
                }
                Unit
            }

            else -> {
                // The returned paging source is built from the captured values; slots two and
                // three are nullable page ints.
                TravellerReviewsPagingSource(
                    (first as ApiHolder).apiService,
                    null,
                    (second as Int?),
                    (third as Int?),
                    (fourth as String),
                    (fifth as String),
                )
            }
        }
    }
}
