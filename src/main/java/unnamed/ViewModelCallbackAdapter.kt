/*
 * Adapts one-argument UI callbacks to view model calls: each instance is a Kotlin function
 * reference whose constructor fixes a numeric kind. invoke switches on that kind, casting the
 * bound receiver to one particular view model and the argument to the type that branch expects.
 * Price and guest-count branches rebuild the receiver's current filter state with copy and hand
 * the result to updateState. The other branches forward the argument to the view model's onEvent,
 * handleEvent or updateMessage. Kind and receiver must match at construction, because a wrong
 * pairing shows up only as a ClassCastException when the callback first fires. Every branch
 * returns Unit.
 */
package unnamed

import android.view.KeyCharacterMap
import android.view.KeyEvent

import androidx.lifecycle.viewModelScope

import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import com.app.tripitacaandroidapplication.features.chat.viewmodels.ChatsViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.ReviewViewModel
import com.app.tripitacaandroidapplication.features.reviews.viewmodels.StayReviewTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.dayTrip.viewmodels.DayTripViewModel
import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.SearchExperiencesViewModel
import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import com.app.tripitacaandroidapplication.features.traveller.packages.viewmodels.SearchPackagesViewModel
import com.app.tripitacaandroidapplication.features.traveller.specail_offer.viewmodel.GetSpecialOffersViewModel
import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.features.traveller.wallet.viewModels.SendMoneyViewModel
import com.app.tripitacaandroidapplication.network.domain.models.PriceRange
import com.app.tripitacaandroidapplication.network.domain.models.reviews.Reviews

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.launch

/**
 * Arity, bound receiver, owner, name, signature and flags go straight to FunctionReferenceImpl,
 * which exposes the bound receiver as receiver for invoke; kind is kept as a public JVM field and
 * is the only value invoke branches on.
 */
class ViewModelCallbackAdapter(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function1<Any?, Any?> {

    /**
     * The result is Unit for every branch except 13 and 14, which return what apiService returns,
     * and 16, which returns whether the key event was consumed. (Kinds 1, 2, 6 to 8, 13 to 16 and 25
     * wait in the pending ViewModelCallbackAdapterPendingKinds.kt.)
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        // Text from a max price field: "250" becomes 250.0, while an empty or non-numeric string
        // such as "abc" becomes 0.0 instead of throwing.
        0 -> {
            val str = p1 as String
            (receiver as GetListingsViewModel).let {
                // Reading the current value first lets copy keep every other field, so only
                // maxPrice changes; updateState is given null as its first argument in every
                // branch of this file.
                val currentState = it.priceRangeState.value
                it.priceRangeState.updateState(
                    null,
                    currentState.copy(
                        maxPrice = str.toDoubleOrNull() ?: 0.0
                    )
                )
            }
            Unit
        }

        // Sets both numeric bounds and a FloatRange from the same PriceRange so the two stay in
        // step; for example, lowestPrice 10 and highestPrice 250 give minPrice 10, maxPrice 250
        // and a range of 10.0f to 250.0f.
        3 -> {
            val priceRange = p1 as PriceRange
            (receiver as GetSpecialOffersViewModel).let {
                val currentState = it.filterState.value
                val lowestPrice = priceRange.lowestPrice
                val highestPrice = priceRange.highestPrice
                val lowest = priceRange.lowestPrice.toFloat()
                val highest = priceRange.highestPrice.toFloat()
                it.filterState.updateState(
                    null,
                    currentState.copy(
                        minPrice = lowestPrice,
                        maxPrice = highestPrice,
                        priceRange = FloatRange(lowest, highest),
                    )
                )
            }
            Unit
        }

        // Kinds 4 and 5 each change only one bound, with the same parsing as kind 0, and leave the
        // other bound and priceRange as they were.
        4 -> {
            val minPrice = p1 as String
            (receiver as GetSpecialOffersViewModel).let {
                val currentState = it.filterState.value
                it.filterState.updateState(
                    null,
                    currentState.copy(
                        minPrice = minPrice.toDoubleOrNull() ?: 0.0
                    )
                )
            }
            Unit
        }

        5 -> {
            val maxPrice = p1 as String
            (receiver as GetSpecialOffersViewModel).let {
                val currentState = it.filterState.value
                it.filterState.updateState(
                    null,
                    currentState.copy(
                        maxPrice = maxPrice.toDoubleOrNull() ?: 0.0
                    )
                )
            }
            Unit
        }

        // Raises by one the count of every entry equal to the argument, so a room at count 2 goes
        // to 3; a null argument leaves the state untouched, and entries that are not equal keep
        // their counts.
        9 -> {
            val guestRoomState = p1 as GuestRoomState?
            (receiver as GetSpecialOffersViewModel).let {
                guestRoomState?.let { state ->
                    val guestRoomStates = it.filterState.value.guestRoomStates.map { guestRoom ->
                        if (guestRoom == state) guestRoom.copy(count = guestRoom.count + 1)
                        else guestRoom
                    }
                    it.filterState.updateState(
                        null,
                        it.filterState.value.copy(
                            guestRoomStates = guestRoomStates
                        )
                    )
                }
            }
            Unit
        }

        // Mirror of kind 9 that lowers the matching count by one, for example 3 to 2, with no
        // other change to the state.
        10 -> {
            val guestRoomState = p1 as GuestRoomState?
            (receiver as GetSpecialOffersViewModel).let {
                guestRoomState?.let { state ->
                    val guestRoomStates = it.filterState.value.guestRoomStates.map { guestRoom ->
                        if (guestRoom == state) guestRoom.copy(count = guestRoom.count - 1)
                        else guestRoom
                    }
                    it.filterState.updateState(
                        null,
                        it.filterState.value.copy(
                            guestRoomStates = guestRoomStates
                        )
                    )
                }
            }
            Unit
        }

        // Slider output: both ends are read as Number and passed through Float before Double, so a
        // start of 0.1 is stored as 0.10000000149011612; unlike kind 3, this branch leaves
        // priceRange itself unchanged.
        11 -> {
            val range = p1 as ClosedFloatingPointRange<*>
            (receiver as GetSpecialOffersViewModel).let {
                val currentState = it.filterState.value
                it.filterState.updateState(
                    null,
                    currentState.copy(
                        minPrice = (range.start as Number).toFloat().toDouble(),
                        maxPrice = (range.endInclusive as Number).toFloat().toDouble()
                    )
                )
            }
            Unit
        }

        12 -> {
            val message = p1 as String
            (receiver as ChatsViewModel).updateMessage(message)
            Unit
        }

        17 -> {
            val event = p1 as LoginEvent
            val viewModel = receiver as LoginViewModel
            viewModel.onEvent(event)
            Unit
        }

        // Kinds 18, 19 and 20 run identical code, each handing the booking event to handleEvent.
        18 -> {
            val event = p1 as BookingActionEvent
            (receiver as TripsViewModel).handleEvent(event)
            Unit
        }

        19 -> {
            val event = p1 as BookingActionEvent
            (receiver as TripsViewModel).handleEvent(event)
            Unit
        }

        20 -> {
            val event = p1 as BookingActionEvent
            (receiver as TripsViewModel).handleEvent(event)
            Unit
        }

        21 -> {
            val event = p1 as SearchExperiencesEvent
            val viewModel = receiver as SearchExperiencesViewModel
            viewModel.onEvent(event)
            Unit
        }

        22 -> {
            val event = p1 as DayTripEvent
            val viewModel = receiver as DayTripViewModel
            viewModel.onEvent(event)
            Unit
        }

        23 -> {
            val event = p1 as SearchCommand
            val viewModel = receiver as SearchPackagesViewModel
            viewModel.onEvent(event)
            Unit
        }

        // Kinds 24 and 28 run identical code, so both give the same result for the same argument.
        24 -> {
            val event = p1 as SelectableItem
            (receiver as EventsViewModel).onEvent(event)
            Unit
        }

        // Kinds 26 and 27 are identical in the same way, each passing the send-money event to
        // onEvent.
        26 -> {
            val action = p1 as SendMoneyEvent
            (receiver as SendMoneyViewModel).onEvent(action)
            Unit
        }

        27 -> {
            val action = p1 as SendMoneyEvent
            (receiver as SendMoneyViewModel).onEvent(action)
            Unit
        }

        28 -> {
            val action = p1 as SelectableItem
            (receiver as EventsViewModel).onEvent(action)
            Unit
        }

        else -> {
            // Every kind without its own branch, including 1, 2, 6 to 8, 13 to 16, 25 and any
            // number above 28, lands here and is treated exactly like kind 22.
            val event = p1 as DayTripEvent
            val viewModel = receiver as DayTripViewModel
            viewModel.onEvent(event)
            Unit
        }
    }
}
