/*
 * Packs many small UI callbacks into one zero-argument function object. The kind chosen at
 * construction selects a branch in invoke. That branch casts first and second to its own types and
 * forwards them to a callback, view model or state holder. Every branch returns Unit. A kind
 * paired with arguments of the wrong types fails only when invoke runs, with a cast exception, not
 * at construction.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.SingleTripItem
import com.app.tripitacaandroidapplication.network.domain.models.get_host_special_offers.SpecialOffersResult
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse

/**
 * One callback type for many call sites; kind picks the branch and fixes how first and second are
 * cast. (Kinds 2, 4, 6 to 9, 11, 16 to 20, 23 and 28 wait in the pending ActionLambda2PendingKinds.kt.)
 */
class ActionLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    /**
     * When the third argument is a Function1, calls resolve here because it is more specific than
     * Any?. The arguments are then swapped so the function ends up in first.
     */
    constructor(kind: Int, second: Any?, first: Function1<*, *>) : this(kind, first, second)

    /**
     * Fixes kind 26, whose branch hands the DTO in first to the function in second.
     */
    constructor(dto: SpecialOffersResultDto, function: Function1<*, *>) : this(kind = 26, first = dto, second = function)

    override fun invoke(): Any? {
        when (kind) {
            1 -> {
                val viewModel = first as PaymentViewModelViewModel
                val linkId = second as String
                // Starts PaymentLinkLoader for linkId in the view model's scope; invoke returns
                // without waiting for it to finish.
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, PaymentLinkLoader(viewModel, linkId, null), 3)
                return Unit
            }
            0 -> {
                val function = first as Function1<String, Unit>
                val specialOffer = second as SingleTripItem?
                val userId = specialOffer?.user?.get_id() ?: ""
                function.invoke(userId)
                return Unit
            }
            3 -> {
                val state = second as MutableState<Boolean>
                // The flag is cleared before the callback runs, so the callback already sees
                // false.
                state.value = false
                (first as () -> Unit).invoke()
                return Unit
            }
            5 -> {
                val state = second as PinUiState
                val function = first as Function1<FlowStep, Unit>
                // Only the first true flag in the order create, confirm, current picks the step.
                // With showConfirm and showCurrent both true, CONFIRM is sent. With no flag set,
                // the function is not called.
                if (state.showCreate) {
                    function.invoke(FlowStep.CREATE)
                } else if (state.showConfirm) {
                    function.invoke(FlowStep.CONFIRM)
                } else if (state.showCurrent) {
                    function.invoke(FlowStep.CURRENT)
                }
                return Unit
            }
            10 -> {
                (first as Function1<RateFilter, Unit>).invoke(second as RateFilter)
                return Unit
            }
            12 -> {
                // A null offer skips the callback; kinds 21 and 27 below follow the same rule.
                val snackbarState = second as OfferItem?
                if (snackbarState != null) {
                    (first as Function1<OfferItem, Unit>).invoke(snackbarState)
                }
                return Unit
            }
            13 -> {
                val response = first as GetOffersResponse?
                val userId = response?.user?.get_id() ?: ""
                // ratingId and listingId both take the response's own id. With a null response,
                // every id is null and userId is empty.
                val ratingId = response?.get_id()
                val hotelId = response?.hotel?.get_id()
                val listingId = response?.get_id()
                (second as WishListViewModel).loadWishList(
                    WishListResponse("OFFER", userId, null, null, null, ratingId, hotelId, listingId)
                )
                return Unit
            }
            14 -> {
                // A null response, hotel or photo list opens the image view with an empty list.
                val response = first as GetOffersResponse?
                val images = response?.hotel?.photos ?: emptyList()
                (second as ImagesNavigationHandler).invoke(ListingImagesModel(images))
                return Unit
            }
            15 -> {
                val listingState = (second as ListingsState).listingDetails
                val user = listingState?.user
                // A missing listing or user leaves userId null, and toString then hands the text
                // "null" to the route handler.
                val userId = user?.get_id()
                (first as NavRouteHandler).invoke(userId.toString())
                return Unit
            }
            21 -> {
                val specialOffer = second as SpecialOffersResult?
                if (specialOffer != null) {
                    val function = first as Function1<SpecialOffersResult, Unit>
                    function.invoke(specialOffer)
                }
                return Unit
            }
            22 -> {
                val function = first as Function1<List<String>, Unit>
                val hotel = (second as SpecialOffersResultDto).hotel
                val amenities = hotel?.amenities
                // Missing hotel or amenities are passed on as an empty list.
                function.invoke(amenities ?: emptyList())
                return Unit
            }
            24 -> {
                val function = first as ImagesNavigationHandler
                val images = second as List<String>
                function.invoke(ListingImagesModel(images))
                return Unit
            }
            25 -> {
                val specialOffer = second as SpecialOffersResultDto?
                val isBusiness = specialOffer?.hotel?.business != null
                // When isBusiness is true, the offer and hotel are known to be non-null, so this
                // branch reads them without safe calls.
                val userId = if (isBusiness) {
                    // A null user id becomes the text "null".
                    specialOffer.hotel.business
                } else {
                    specialOffer?.user?.get_id().toString()
                }
                // The role follows the same business test that picks the userId path.
                val role = if (isBusiness) {
                    "Business"
                } else {
                    "Host"
                }
                (first as ProfileNavigationHandler).invoke(userId, role)
                return Unit
            }
            26 -> {
                // This is the kind set by the DTO constructor, so first is the offer and second
                // the callback.
                val callback = second as Function1<SpecialOffersResultDto, Unit>
                val specialOffer = first as SpecialOffersResultDto
                callback.invoke(specialOffer)
                return Unit
            }
            27 -> {
                val eventsCartResponse = second as EventsCartResponse?
                if (eventsCartResponse != null) {
                    val callback = first as Function1<EventsCartResponse, Unit>
                    callback.invoke(eventsCartResponse)
                }
                return Unit
            }
            else -> {
                // Any kind not listed above lands here and must carry a Boolean state in first and
                // an ActionRunner in second. The flag is cleared before the runner is invoked.
                val state = first as MutableState<Boolean>
                state.value = false
                (second as ActionRunner).invoke()
                return Unit
            }
        }
    }
}
