/*
 * Routes a one-argument UI callback to a view model, choosing the action by the kind fixed at
 * construction. Payment and affiliate kinds forward text to setters or copy it into
 * paymentMethodsState. Day-trip kinds read DayTripViewModel's current searchState, copy it with
 * changed prices, guest counts, dates or price range, and write the copy back.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.affiliate.AffiliateViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.PaymentMethodsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PriceRange
import com.app.tripitacaandroidapplication.network.domain.models.wish_list.WishListResponse
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.ranges.ClosedFloatingPointRange
import kotlinx.coroutines.flow.update

/**
 * One function-reference object serves many view-model callbacks; kind picks the branch, and
 * receiver must be the view model that branch casts to, or a ClassCastException is thrown. Kinds 0,
 * 7-9, 14, 21, 22, 25 and 26 wait in ViewModelCallbackFunctionPendingKinds.kt and fall to the else
 * branch here.
 */
public final class ViewModelCallbackFunction(
    arity: Int,
    callback: Any?,
    clazz: Class<*>?,
    functionName: String,
    descriptor: String,
    flags: Int,
    val kind: Int,
) : FunctionReferenceImpl(arity, callback, clazz, functionName, descriptor, flags), Function1<Any?, Any?> {
    /**
     * The value must have the type that the chosen branch casts it to: a String, a state object, a
     * Pair or a range. If it does not, a ClassCastException is thrown before any state is written.
     */
    override fun invoke(value: Any?) {
        when (kind) {
            1 -> (receiver as PaymentMethodsViewModel).setCardField(value as String)
            2 -> (receiver as PaymentMethodsViewModel).setBankField(value as String)
            3 -> (receiver as PaymentMethodsViewModel).setHolderField(value as String)
            4 -> (receiver as PaymentMethodsViewModel).setPayoutField(value as String)
            5 -> {
                val view = receiver as PaymentMethodsViewModel
                // Copying the current state changes only paybillAccountNumber and keeps every
                // other field.
                view.paymentMethodsState.value = view.paymentMethodsState.value.copy(paybillAccountNumber = value as String)
            }
            6 -> {
                val view = receiver as PaymentMethodsViewModel
                view.paymentMethodsState.value = view.paymentMethodsState.value.copy(tillNumber = value as String)
            }
            10 -> (receiver as EventsViewModel).onEvent(value as SelectableItem)
            11 -> (receiver as AffiliateViewModel).setName(value as String)
            12 -> (receiver as AffiliateViewModel).setEmail(value as String)
            13 -> (receiver as AffiliateViewModel).setPhone(value as String)
            15 -> {
                val viewModel = receiver as DayTripViewModel
                viewModel.selectTrendingLocation(value as TrendingLocationState)
            }
            16 -> {
                val viewModel = receiver as DayTripViewModel
                // An empty or non-numeric string sets no minimum price (0).
                viewModel.searchState.value = viewModel.searchState.value.copy(minPrice = (value as String).toFloatOrNull() ?: 0f)
            }
            17 -> {
                val viewModel = receiver as DayTripViewModel
                // Maximum price uses the same fallback as the minimum: "" or "abc" gives 0f, and
                // "12.5" gives 12.5f.
                viewModel.searchState.value = viewModel.searchState.value.copy(maxPrice = (value as String).toFloatOrNull() ?: 0f)
            }
            18 -> {
                // A null entry leaves searchState untouched.
                val guestEntry = value as GuestRoomState?
                val viewModel = receiver as DayTripViewModel
                if (guestEntry != null) {
                    val current = viewModel.searchState.value
                    // Matching is by equality, so every entry equal to guestEntry is incremented.
                    // If two equal entries have count 1, both become 2.
                    val transformed = current.guestRoomStates.map { roomState ->
                        if (roomState == guestEntry) roomState.copy(count = roomState.count + 1) else roomState
                    }.toMutableList()
                    viewModel.searchState.value = viewModel.searchState.value.copy(guestRoomStates = transformed)
                }
            }
            19 -> {
                val guestEntry = value as GuestRoomState?
                val viewModel = receiver as DayTripViewModel
                // The count check stops counts from going below zero. Count 0 does nothing, and
                // count 1 becomes 0 for each equal entry.
                if (guestEntry != null && guestEntry.count > 0) {
                    val current = viewModel.searchState.value
                    val transformed = current.guestRoomStates.map { roomState ->
                        if (roomState == guestEntry) roomState.copy(count = roomState.count - 1) else roomState
                    }.toMutableList()
                    viewModel.searchState.value = viewModel.searchState.value.copy(guestRoomStates = transformed)
                }
            }
            20 -> {
                // A null element stores 0L for that date. An element that is not a Long throws a
                // ClassCastException.
                val datePair = value as Pair<*, *>
                val viewModel = receiver as DayTripViewModel
                val current = viewModel.searchState.value
                viewModel.searchState.value = current.copy(checkInDate = (datePair.first as Long?) ?: 0L, checkOutDate = (datePair.second as Long?) ?: 0L)
            }
            // Does the same as kind 15.
            23 -> (receiver as DayTripViewModel).selectTrendingLocation(value as TrendingLocationState)
            // Does the same as the else branch.
            24 -> (receiver as DayTripViewModel).selectRecentSearch(value as RecentSearchState)
            27 -> {
                val priceRange = value as PriceRange
                val viewModel = receiver as DayTripViewModel
                val current = viewModel.searchState.value
                // Sets minPrice, maxPrice and priceRange together. lowestPrice 10 and highestPrice
                // 50 give 10f, 50f and 10f..50f.
                val candidate = current.copy(
                    minPrice = priceRange.lowestPrice.toFloat(),
                    maxPrice = priceRange.highestPrice.toFloat(),
                    priceRange = priceRange.lowestPrice.toFloat()..priceRange.highestPrice.toFloat())
                viewModel.searchState.value = candidate
            }
            28 -> {
                // Unlike kind 27, priceRange keeps its previous value. 20f..80f sets only minPrice
                // 20f and maxPrice 80f.
                val range = value as ClosedFloatingPointRange<Float>
                val viewModel = receiver as DayTripViewModel
                val candidate = viewModel.searchState.value.copy(
                    minPrice = range.start,
                    maxPrice = range.endInclusive)
                viewModel.searchState.value = candidate
            }
            else -> (receiver as DayTripViewModel).selectRecentSearch(value as RecentSearchState)
        }
    }
}
