package unnamed

import android.util.Log
import androidx.compose.runtime.MutableState
import androidx.compose.ui.platform.UriHandler
import androidx.paging.compose.LazyPagingItems
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The kinds of [UiActionLambda] that wait: 10, okhttp 4.12.0's
 * `okhttp3.internal.connection.RealConnection$connectTls$1` (copy: captures the certificate pinner, the
 * unverified handshake and the address, returns `certificateChainCleaner!!.clean(peerCertificates,
 * address.url.host)`; `CertificatePinner.certificateChainCleaner` is internal); 11, the waiting
 * `ValueCallback` and a `reset()` that paging's `LazyPagingItems`
 * lacks; 13, 14 and 15, the waiting `LocationState` (the date range's callback); 16 and 17,
 * `SpecialOfferDtoCallback` and `SpecialOfferCallback` (no file holds them); 20, a wish-list request
 * (reason, userId, specialOfferId, hotelId, specialOfferName) that the build's `WishListResponse`
 * (type, user, inventoryID …) does not take; 21, 22 and 23, `hostFeedback`, `reviewDescription` and
 * `reviewTitle`, which the build's `StayReviewState` lacks; 24, foundation 1.7.6's
 * `androidx.compose.foundation.text.TextLinkScope$LinksComposables$1$2$1` (copy: captures the range and
 * the uri handler, casts `range.item` to `LinkAnnotation` and runs the private
 * `TextLinkScope.handleLink` inlined: a `Url` opens through `UriHandler.openUri`, an
 * IllegalArgumentException swallowed, a `Clickable` does nothing); 25, `AttendeeStatus` (no file holds
 * it) and the waiting `ContentLambda4`; 28, ui-android 1.7.6's
 * `androidx.compose.ui.platform.ViewCompositionStrategy$DisposeOnDetachedFromWindowOrReleasedFromPool$installFor$1`
 * (copy: captures the view, its attach listener and its pooling-container listener, removes the first,
 * then `PoolingContainer.removePoolingContainerListener` inlined through the private listener holder).
 * [convertDate], which only kinds 13 to 15 use, moved with them. They wait here as the first commit
 * wrote them.
 */
class UiActionLambdaPendingKinds(
    private val kind: Int,
    private val source: Any?,
    private val target: Any?,
    private val action: Any?
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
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
                (action as LazyPagingItems<Any>).reset()
                val userDetails = source as UserDetails?
                if (userDetails?.get_id() != null) {
                    (target as ValueCallback<String?>).invoke(
                        userDetails.get_id()
                    )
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
                val uriHandler = target as UriHandler
                if (link is UrlLink) {
                    // Opening a URI that the launcher rejects with IllegalArgumentException is
                    // swallowed, so a bad link does nothing.
                    try {
                        (uriHandler as UriHandler).openUri(link.url)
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

            28 -> {
                (action as ComposeHostView).apply {
                    // The attach listener and the release listener are both removed so neither
                    // fires after this runs.
                    removeOnAttachStateChangeListener(source as ViewAttachListener)
                    getListenerHolder(this).listeners.remove(target as ContainerReleaseListener)
                }
            }
        }
        return Unit
    }

    // Converts "MMM dd, yyyy" to "MM/dd/yyyy"; keeps the input when parsing or formatting fails.
    private fun convertDate(dateToConvert: String): String {
        val inputFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        return try {
            val date = inputFormat.parse(dateToConvert) as Date
            outputFormat.format(date)
        } catch (e: Exception) {
            Log.e("ERROR ON CONVERT DATES", e.message.toString())
            dateToConvert
        }
    }
}
