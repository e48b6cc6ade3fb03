package unnamed

import android.content.Context
import androidx.compose.ui.geometry.Rect
import com.app.tripitacaandroidapplication.features.traveller.notifications.ReceiptViewModel
import com.app.tripitacaandroidapplication.features.traveller.payment_links.PaymentViewModelViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import com.app.tripitacaandroidapplication.network.domain.models.quote.QuotationItem2

/**
 * The kinds of [ActionLambda2] that wait: 2, the waiting `PaymentActionLambda`; 4, the datastore flag's save
 * (`DatastoreUpdateCoroutine`, no file holds it); 6, `CardListKt.create` over a `LocationInfo` (no file
 * holds them); 7, a `RefreshStateHolder` with `lastRefresh` and `setStatus` (no file holds it); 8, a
 * quotation's id handed to a `String` callback (the build's `QuotationItem2._id` is nullable); 9,
 * `selectedStart`/`selectedEnd` of an `ExperienceState` (the build's ExperienceState is a review's
 * ratings, without them); 11, `ReceiptCollectLambda(viewModel, id, null)`, a continuation argument more
 * than the build's ReceiptCollectLambda (model, query) takes, and that class is no suspend block; 16, a
 * walk over a `MutableSlotSet`'s control bytes handing each element to a `SlotConsumer` (no file holds
 * them); 17, the waiting `MultiActionLambda3`; 18, a `GraphicsLayerHost`'s layer through
 * `CartHelperKt.create` (no file holds them); 19, a selection container's anchor (`rg4`,
 * `SelectionContainer`, `SelectionSwitchMap`, `SelectionMath`; no file holds them); 20, the waiting
 * `TravellerScreenLambda`; 23, a special offer's share text (`StringHelpers.join`,
 * `ListingDetailsSections.share`; the build has neither); 28, a `ListingFilterOption` (no file holds it).
 * They wait here as the first commit wrote them.
 */
class ActionLambda2PendingKinds(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (kind) {
            2 -> {
                val state = second as MutableState<Boolean>
                state.value = false
                (first as PaymentActionLambda).invoke()
                return Unit
            }
            4 -> {
                val state = second as MutableState<Boolean>
                val current = state.value as Boolean
                val viewModel = first as LocalDatastoreViewModel
                // Toggles the flag and persists the new value, false when it was true and true
                // otherwise.
                if (current) {
                    state.value = false
                    CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DatastoreUpdateCoroutine(viewModel, false, null), 3)
                    return Unit
                }
                state.value = true
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, DatastoreUpdateCoroutine(viewModel, true, null), 3)
                return Unit
            }
            6 -> return CardListKt.create(first as Context, (second as LocationInfo).value)
            7 -> {
                (first as () -> Unit).invoke()
                val refresher = second as RefreshStateHolder
                val timestamp = System.currentTimeMillis()
                // Stamps the refresh time before switching the status to refreshing.
                refresher.lastRefresh.update(null, timestamp)
                refresher.setStatus(RefreshStatus.Refreshing)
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
            11 -> {
                val viewModel = first as ReceiptViewModel
                val listingId = second as String
                CoroutineLauncher.launch(viewModel.viewModelScope, null, null, ReceiptCollectLambda(viewModel, listingId, null), 3)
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
                val context = first as Rect?
                if (context != null) {
                    // An existing continuation state wins; a layer-based value is built only when
                    // none is given and the layer is active.
                    return context
                }
                val host = second as GraphicsLayerHost
                return if (host.layerState().active) {
                    CartHelperKt.create(0L, AppKit.convert(host.layer))
                } else {
                    null
                }
            }
            19 -> {
                val currentOffset = ((second as MutableState<*>).value as rg4).a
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
                return Offset(adjustedOffset)
            }
            20 -> {
                val offer = first as SpecialOffersResultDto?
                if (offer != null) {
                    val travellerScreenLambda = second as TravellerScreenLambda
                    travellerScreenLambda.invoke(offer)
                }
                return Unit
            }
            23 -> {
                val offerDto = first as SpecialOffersResultDto?
                val offerId = offerDto?.get_id() ?: ""
                val message = StringHelpers.join("Check out this amazing Special Offer! ", "https://travel.example/offers/details?id=$offerId")
                ListingDetailsSections.share(second as Context, message)
                return Unit
            }
            28 -> {
                (first as Function1<ListingFilterOption, Unit>).invoke(second as ListingFilterOption)
                return Unit
            }
        }
        return Unit
    }
}
