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
import androidx.compose.runtime.MutableState as a16

/**
 * One callback type for many call sites; kind picks the branch and fixes how first and second are
 * cast.
 */
class ActionLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    /**
     * Argument order is swapped so callers passing the function second still land it in first.
     */
    constructor(kind: Int, second: Any?, first: Function1<*, *>) : this(kind, first, second)

    /**
     * Fixes kind 26, which hands dto to function.
     */
    constructor(dto: SpecialOffersResultDto, function: Function1<*, *>) : this(kind = 26, first = dto, second = function)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val function = first as Function1<String, Unit>
                val specialOffer = second as SingleTripItem?
                val userId = specialOffer?.user?.get_id() ?: ""
                function.invoke(userId)
                return Unit
            }
            1 -> {
                val viewModel = first as PaymentViewModelViewModel
                val linkId = second as String
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, PaymentLinkCoroutine(viewModel, linkId, null), 3)
                return Unit
            }
            2 -> {
                val state = second as a16<Boolean>
                state.value = false
                (first as PaymentActionLambda).invoke()
                return Unit
            }
            3 -> {
                val state = second as a16<Boolean>
                state.value = false
                (first as RefreshCallback).invoke()
                return Unit
            }
            4 -> {
                val state = second as a16<Boolean>
                val current = state.value as Boolean
                val viewModel = first as LocalDatastoreViewModel
                // Toggles the flag and persists the new value, false when it was true and true
                // otherwise.
                if (current) {
                    state.value = false
                    CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, DatastoreUpdateCoroutine(viewModel, false, null), 3)
                    return Unit
                }
                state.value = true
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, DatastoreUpdateCoroutine(viewModel, true, null), 3)
                return Unit
            }
            5 -> {
                val state = second as PinUiState
                val function = first as Function1<FlowStep, Unit>
                // Only the first matching flag is reported; if none is set the function is never
                // called.
                if (state.showCreate) {
                    function.invoke(FlowStep.CREATE)
                } else if (state.showConfirm) {
                    function.invoke(FlowStep.CONFIRM)
                } else if (state.showCurrent) {
                    function.invoke(FlowStep.CURRENT)
                }
                return Unit
            }
            6 -> return CardListKt.create(first as Context, (second as LocationInfo).value)
            7 -> {
                (first as () -> Unit).invoke()
                val refresher = second as RefreshStateHolder
                val timestamp = System.currentTimeMillis()
                // Stamps the refresh time before switching the status to refreshing.
                refresher.lastRefresh.update(null, timestamp)
                refresher.setStatus(ComposeDataHolder.Refreshing)
                return Unit
            }
            8 -> {
                val function = first as Function1<String, Unit>
                val orderRequest = second as QuotationItem2
                function.invoke(orderRequest.get_id())
                return Unit
            }
            9 -> {
                val function = first as Function1<Pair<*, *>, Unit>
                val snackbarState = second as ExperienceState
                val pair = Pair(snackbarState.selectedStart(), snackbarState.selectedEnd())
                function.invoke(pair)
                return Unit
            }
            10 -> {
                (first as Function1<RateFilter, Unit>).invoke(second as RateFilter)
                return Unit
            }
            11 -> {
                val viewModel = first as ReceiptViewModel
                val listingId = second as String
                CoroutineLauncher.launch(ViewModelScopes.scopeOf(viewModel), null, null, ReceiptCollectLambda(viewModel, listingId, null), 3)
                return Unit
            }
            12 -> {
                val snackbarState = second as OfferItem?
                if (snackbarState != null) {
                    (first as Function1<OfferItem, Unit>).invoke(snackbarState)
                }
                return Unit
            }
            13 -> {
                val response = first as GetOffersResponse?
                val userId = response?.user?.get_id() ?: ""
                val ratingId = response?.get_id()
                val hotelId = response?.hotel?.get_id()
                // listingId and ratingId both come from the response's own id.
                val listingId = response?.get_id()
                (second as WishListViewModel).loadWishList(
                    WishListResponse("OFFER", userId, null, null, null, ratingId, hotelId, listingId)
                )
                return Unit
            }
            14 -> {
                val response = first as GetOffersResponse?
                val images = response?.hotel?.photos ?: emptyList()
                (second as ImagesNavigationHandler).invoke(ListingImagesModel(images))
                return Unit
            }
            15 -> {
                val listingState = (second as ListingsState).listingDetails
                val user = listingState?.user
                val userId = user?.get_id()
                (first as NavRouteHandler).invoke(userId.toString())
                return Unit
            }
            16 -> {
                val source = first as MutableSlotSet
                val elements = source.elements
                val metadata = source.metadata
                // metadata holds one control word per eight slots plus a trailing word, so size -
                // 2 is the last group to scan.
                val lastIndex = metadata.size - 2
                // walks the control bytes eight slots at a time and passes every occupied slot's element on
                if (lastIndex >= 0) {
                    var group = 0
                    while (true) {
                        var slots = metadata[group]
                        // The mask picks each byte's top bit; the test is false only when every
                        // byte in the group is empty or deleted, so such groups are skipped.
                        if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                            // Full groups read 8 slots; the last group reads only 7 because the
                            // expression yields 1 when group equals lastIndex.
                            val count = 8 - ((group - lastIndex).inv() ushr 31)
                            for (slot in 0 until count) {
                                // A control byte below 128 marks an occupied slot.
                                if ((slots and 0xffL) < 128L) {
                                    val element = elements[(group shl 3) + slot]
                                    (second as SlotConsumer).accept(element)
                                }
                                slots = slots shr 8
                            }
                            // A partial count only happens on the last group, so scanning stops
                            // there.
                            if (count != 8) {
                                break
                            }
                        }
                        if (group == lastIndex) {
                            break
                        }
                        group++
                    }
                }
                return Unit
            }
            17 -> {
                val response = first as GetOffersResponse?
                if (response != null) {
                    val sink = second as MultiActionLambda3
                    sink.invoke(response)
                }
                return Unit
            }
            18 -> {
                val context = first as ListingsContinuationState?
                if (context != null) {
                    // An existing continuation state wins; a layer-based value is built only when
                    // none is given and the layer is active.
                    return context
                }
                val host = second as GraphicsLayerHost
                return if (host.layerState().active) {
                    CartHelperKt.create(0L, ButtonContent.convert(host.layer))
                } else {
                    null
                }
            }
            19 -> {
                val currentOffset = ((second as a16<*>).value as rg4).a
                val container = first as SelectionContainer
                // default when there is no selection or no active handle
                var adjustedOffset = 9205357640488583168L
                val selection = container.currentSelection()
                if (selection != null) {
                    val handle = container.activeHandle()
                    // A null handle maps to -1 so the offset is left unchanged.
                    val branch = if (handle == null) -1 else SelectionSwitchMap.handleMap[handle.ordinal]
                    adjustedOffset = when (branch) {
                        -1 -> adjustedOffset
                        1 -> SelectionMath.anchorPosition(container, currentOffset, selection.start)
                        2 -> SelectionMath.anchorPosition(container, currentOffset, selection.end)
                        // Only start and end handles move the anchor; a cursor handle is rejected.
                        3 -> throw IllegalStateException("SelectionContainer does not support cursor")
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
                return DensityScale(adjustedOffset)
            }
            20 -> {
                val offer = first as SpecialOffersResultDto?
                if (offer != null) {
                    val travellerScreenLambda = second as TravellerScreenLambda
                    travellerScreenLambda.invoke(offer)
                }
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
                // Throws if the hotel or its amenities are missing.
                function.invoke(amenities!!)
                return Unit
            }
            23 -> {
                val offerDto = first as SpecialOffersResultDto?
                val offerId = offerDto?.get_id() ?: ""
                val message = StringHelpers.join("Check out this amazing Special Offer! ", "https://travel.example/offers/details?id=$offerId")
                ListingDetailsSections.share(second as Context, message)
                return Unit
            }
            24 -> {
                val function = first as ImagesNavigationHandler
                val images = second as List<*>
                function.invoke(ListingImagesModel(images))
                return Unit
            }
            25 -> {
                val specialOffer = second as SpecialOffersResultDto?
                val isBusiness = specialOffer?.hotel?.get_id() != null
                val userId = if (isBusiness) {
                    // Nulls along either path become the text "null".
                    specialOffer?.hotel?.business.toString()
                } else {
                    specialOffer?.user?.get_id().toString()
                }
                // The role checks the business field, not the hotel id, so it can read "Host"
                // while userId came from the business path.
                val role = if (specialOffer?.hotel?.business != null) {
                    "Business"
                } else {
                    "Host"
                }
                (first as ProfileNavigationHandler).invoke(userId, role)
                return Unit
            }
            26 -> {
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
            28 -> {
                (first as Function1<ListingFilterOption, Unit>).invoke(second as ListingFilterOption)
                return Unit
            }
            else -> {
                // Any unlisted kind clears the flag and then runs the action.
                val state = first as a16<Boolean>
                state.value = false
                (second as ActionRunner).invoke()
                return Unit
            }
        }
    }
}
