package unnamed

import android.content.Context
import android.util.Log
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import java.io.Serializable
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.jvm.internal.Lambda

/**
 * Multi-purpose callback whose behaviour is picked by kind; each kind reads source, target and
 * action as different types, so a wrong pairing fails with ClassCastException only when invoked.
 */
class UiActionLambda private constructor(
    private val kind: Int,
    private val source: Any?,
    private val target: Any?,
    private val action: Any?
) : () -> Any? {
    /**
     * The secondary constructors differ only in parameter order and types; each routes its
     * arguments into the same three slots.
     */
    constructor(source: MutableState<*>, target: MutableState<*>, action: Lambda<*>, kind: Int) : this(kind, source, target, action)
    constructor(source: MutableState<*>, action: Serializable, target: Lambda<*>, kind: Int) : this(kind, source, target, action)
    constructor(action: Any?, target: Any?, source: MutableState<*>, kind: Int) : this(kind, source, target, action)
    constructor(action: Any?, source: Any?, target: Any?, kind: Int) : this(kind, source, target, action)

    // Returns Unit for every kind except 10, which yields the cleaned certificate chain.
    override fun invoke(): Any? {
        when (kind) {
            // Kinds 0 to 8 share one rule: with no user details the flag in target is raised,
            // otherwise action runs.
            0 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            1 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            2 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            3 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            4 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            5 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            6 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            7 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            8 -> {
                if ((source as MutableState<UserDetails?>).value == null) {
                    (target as MutableState<Boolean?>).value = true
                } else {
                    (action as BusinessState).invoke()
                }
            }

            // Action runs only when the state equals Available; any other value shows a toast
            // instead.
            9 -> {
                if ((source as MutableState<ComposeCallbacks>).value == ComposeCallbacks.Available) {
                    (action as NavigationActionLambda).invoke()
                } else {
                    AppUtils.showToast(
                        target as Context,
                        "Ensure you are connected to internet to proceed"
                    )
                }
            }

            10 -> {
                // The only kind with a non-Unit result; chainCleaner is non-null asserted, so a
                // pinner without one throws here.
                return (action as CertificatePinner).chainCleaner!!.clean(
                    (target as ConnectionAddress).url.host,
                    (source as TlsHandshake).peerCertificates()
                )
            }

            // The provider is reset before the id check, so it is reset even when source is null
            // or has no id.
            11 -> {
                (action as LazyItemsProvider).reset()
                val userDetails = source as UserDetails?
                if (userDetails?.get_id() != null) {
                    (target as ValueCallback<String?>).invoke(
                        userDetails.get_id()
                    )
                }
            }

            // The callback runs first, then the boolean is flipped; a null value throws on the
            // non-null assertion.
            12 -> {
                (action as (SortFilter) -> Unit).invoke((target as SortFilter))
                (source as MutableState<Boolean?>).apply {
                    value = !value!!
                }
            }

            13 -> {
                // An empty string means no date and becomes null; a null value is not empty and
                // throws on the assertion below.
                val start = if ((source as MutableState<String?>).value == "") {
                    null
                } else {
                    // For example "Jan 05, 2024" becomes "01/05/2024".
                    convertDate(
                        source.value!!
                    )
                }
                val end = if ((target as MutableState<String?>).value == "") {
                    null
                } else {
                    convertDate(
                        target.value!!
                    )
                }
                (action as LocationState).invoke(start, end)
            }

            14 -> {
                val start = if ((source as MutableState<String?>).value == "") {
                    null
                } else {
                    convertDate(
                        source.value!!
                    )
                }
                val end = if ((target as MutableState<String?>).value == "") {
                    null
                } else {
                    convertDate(
                        target.value!!
                    )
                }
                (action as LocationState).invoke(
                    start, end
                )
            }

            15 -> {
                val start = if ((source as MutableState<String?>).value == "") {
                    null
                } else {
                    convertDate(
                        source.value!!
                    )
                }
                val end = if ((target as MutableState<String?>).value == "") {
                    null
                } else {
                    convertDate(
                        dateToConvert = target.value!!
                    )
                }
                (action as LocationState).invoke(
                    start, end
                )
            }

            // The flag flips even when the offer is null; the callback runs only for a non-null
            // offer.
            16 -> {
                (source as MutableState<Boolean?>).apply {
                    value = !value!!
                }
                (action as SpecialOffersResultDto?)?.let {
                    (target as SpecialOfferDtoCallback).invoke(
                        it
                    )
                }
            }

            // Same order as kind 16: toggle first, then the callback only for a non-null offer.
            17 -> {
                (source as MutableState<Boolean?>).apply {
                    value = !value!!
                }
                (action as SpecialOffersResult?)?.let {
                    (target as SpecialOfferCallback).invoke(
                        it
                    )
                }
            }

            // Kinds 18 and 19 invert the check of kinds 0 to 8 but keep the same outcome:
            // logged-in users run action, others raise the flag.
            18 -> {
                if ((source as MutableState<UserDetails?>).value != null) {
                    (action as NavigationActionLambda2).invoke()
                } else {
                    (target as MutableState<Boolean?>).value = true
                }
            }

            19 -> {
                if ((source as MutableState<UserDetails?>).value != null) {
                    (action as NavigationActionLambda3).invoke()
                } else {
                    (target as MutableState<Boolean?>).value = true
                }
            }

            20 -> {
                // specialOfferName receives the offer id, the same value as specialOfferId.
                val wishListResponse = WishListResponse(
                    reason = "SPECIAL_OFFER",
                    userId = (source as String),
                    specialOfferId = (action as SpecialOffersResultDto?)?.get_id(),
                    hotelId = (action as SpecialOffersResultDto?)?.hotel?.get_id(),
                    specialOfferName = ((action as SpecialOffersResultDto?)?.get_id())
                )
                (target as WishListViewModel).apply {
                    loadWishList(wishListResponse)
                }
            }

            21 -> {
                val text = (source as MutableState<String>).value
                val viewModel = action as StayReviewTripViewModel
                // The state is replaced with a copy so observers of the state see the new value
                // before the page moves on.
                viewModel.state.value = viewModel.state.value.copy(hostFeedback = text)
                (target as ViewPagerActionLambda).invoke()
            }

            22 -> {
                val text = (source as MutableState<String>).value
                val viewModel = action as StayReviewTripViewModel
                viewModel.state.value = viewModel.state.value.copy(reviewDescription = text)
                (target as ViewPagerActionLambda).invoke()
            }

            23 -> {
                val text = (source as MutableState<String>).value
                val viewModel = action as StayReviewTripViewModel
                viewModel.state.value = viewModel.state.value.copy(reviewTitle = text)
                (target as ViewPagerActionLambda).invoke()
            }

            24 -> {
                // The item cast assumes a LinkAnnotation; any other item type throws
                // ClassCastException.
                val link = (source as AnnotatedRange).item as LinkAnnotation
                val uriHandler = target as NavigationHost
                if (link is UrlLink) {
                    // Opening a URI that the launcher rejects with IllegalArgumentException is
                    // swallowed, so a bad link does nothing.
                    try {
                        (uriHandler as UriLauncher).openUri(link.url)
                    } catch (e: IllegalArgumentException) {
                        // URIs that cannot be opened are ignored
                    }
                } else if (link is ClickableLink) {
                    // clickable links trigger nothing here
                }
            }

            25 -> {
                // sampleAttendees is read but not passed on.
                val sampleAttendees = TicketsScreen.sampleAttendees
                val status = (source as MutableState<AttendeeStatus>).value
                (action as ContentLambda4).invoke(
                    target as EventAttendee, status
                )
            }

            26 -> {
                // An empty reason shows a toast and sends no request; any non-empty text, even
                // spaces only, is accepted.
                if ((action as TripsState).tripCancellationReason.length == 0) {
                    AppUtils.showToast(
                        source as Context,
                        "Provide a reason for cancellation"
                    )
                } else {
                    (target as ViewModelCallbackAdapter).invoke(
                        CancelTripRequest
                    )
                }
            }

            27 -> {
                // A null singleEvent still navigates, with "null" in the route.
                val singleEvent = (source as MutableState<ManageEventsState>).value.singleEvent
                (action as EventsViewModel).setEventResponse(singleEvent)
                (target as NavigationController).navigate(
                    "Event_details_screen/${singleEvent?.get_id()}"
                )
            }

            28 -> {
                (action as ComposeHostView).apply {
                    // The attach listener and the release listener are both removed so neither
                    // fires after this runs.
                    removeOnAttachStateChangeListener(source as ViewAttachListener)
                    getListenerHolder(this).listeners.remove(target as ContainerReleaseListener)
                }
            }

            else -> {
                (action as PaymentMethodsViewModel).apply {
                    // All card and bank fields are blanked before the follow-up callback and the
                    // tracking event run.
                    paymentMethodsState.value = paymentMethodsState.value.copy(
                        cardNumber = "",
                        expiryDate = "",
                        cvv = "",
                        transitNumber = "",
                        institutionNumber = "",
                        transitAccountNumber = "",
                        nameOnCard = "",
                    )
                }
                (source as () -> Unit).invoke()
                AnalyticsHelper.getTracker(target as Context)?.track("Android Add Payment Method")
            }
        }
        // Every kind except 10 falls through to this Unit result.
        return Unit
    }

    // Converts "MMM dd, yyyy" to "MM/dd/yyyy"; keeps the input when formatting fails.
    private fun convertDate(dateToConvert: String): String {
        val inputFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        // Parsing happens outside the try, so unparseable input throws ParseException instead of
        // returning the input.
        val date = inputFormat.parse(dateToConvert) as Date
        return try {
            outputFormat.format(date)
        } catch (e: Exception) {
            Log.e("ERROR ON CONVERT DATES", e.message.toString())
            dateToConvert
        }
    }
}
