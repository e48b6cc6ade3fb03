/*
 * Packs many small click and completion handlers into one class. The caller picks a kind number,
 * usually through one of the typed secondary constructors, and stores two captured values; invoke
 * later casts them back to the types that kind expects. Each branch does one of these: forwards a
 * non-null value to a callback, sets, clears or flips a MutableState flag around an action, logs
 * an analytics event, or builds a model to hand on. Since first and second are typed Any?, pairing
 * a kind with values of the wrong types only fails when invoke runs, with a ClassCastException.
 * invoke returns Unit for every kind.
 */
package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.common.models.HostProfileNavigateModel
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.payment.InstallmentsViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.AllUserInfoResponse
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.listings.ListingsResult
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.CartExperiencesResponse
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.OfferHotel
import unnamed.AnalyticsHelper as EventTracker
import androidx.compose.runtime.MutableFloatState

// kind selects which callback body runs; first and second are its captured values (kinds 1
// and 17 to 21 wait in the pending CallbackDispatcherPendingKinds.kt)
class CallbackDispatcher(val kind: Int, val first: Any?, val second: Any?) : () -> Any {
    /**
     * Kind 14 reads the state when invoked, not when built, so the callback gets whatever Boolean
     * the state holds at that moment.
     */
    constructor(state: MutableState<Any?>, callback: (Boolean) -> Unit) : this(14, state, callback)
    constructor(action: () -> Unit, context: Context) : this(23, action, context)
    constructor(action: () -> Unit, state: MutableState<Any?>) : this(24, action, state)
    constructor(list: List<*>, callback: (ListingImagesModel) -> Unit) : this(26, list, callback)
    constructor(callback: (CartExperiencesResponse) -> Unit, response: CartExperiencesResponse) : this(6, callback, response)
    constructor(callback: (OfferHotel) -> Unit, hotel: OfferHotel) : this(7, callback, hotel)
    /**
     * Any kind without a branch of its own below falls to the else branch, which expects a
     * ClickAction and a state holding a Boolean.
     */
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                // A null response is skipped silently, and second is only cast when there is
                // something to pass, so a wrong callback type goes unnoticed for null input. Kinds
                // 5, 27 and 28 follow the same rule.
                val response = first as GetDayTripResponse?
                if (response != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as (GetDayTripResponse) -> Unit
                    callback(response)
                }
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val action = first as ActionLambda2
                // The action runs before the tracking call, so if the action throws, no "Android
                // Cart View" event is logged.
                action()
                EventTracker.trackEvent(second as Context, "Android Cart View", null)
            }
            3 -> {
                @Suppress("UNCHECKED_CAST")
                val holder = first as AppEventsLogger
                @Suppress("UNCHECKED_CAST")
                val state = second as MutableState<Any?>
                // The flag is set before the SEARCH event is logged, so the state has already
                // changed if logging throws.
                state.value = true
                holder.logEvent("SEARCH")
            }
            4 -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val action = second as () -> Unit
                // The flag is cleared before the action runs, so an action that reads the same
                // state sees false.
                state.value = false
                action()
            }
            5 -> {
                val item = first as TripItem?
                if (item != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as (TripItem) -> Unit
                    callback(item)
                }
            }
            6 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (CartExperiencesResponse) -> Unit
                @Suppress("UNCHECKED_CAST")
                val response = second as CartExperiencesResponse
                callback(response)
            }
            7 -> {
                @Suppress("UNCHECKED_CAST")
                val callback = first as (OfferHotel) -> Unit
                @Suppress("UNCHECKED_CAST")
                val hotel = second as OfferHotel
                callback(hotel)
            }
            8 -> {
                @Suppress("UNCHECKED_CAST")
                val response = first as AllUserInfoResponse
                // Kinds 8 to 12 differ only in the type string given to HostProfileNavigateModel.
                // The handler gets both the model and the response itself. For example, kind 11
                // with a response whose _id is "a1" calls the handler with a model of "DAY_TRIP"
                // and "a1".
                val id = response._id
                @Suppress("UNCHECKED_CAST")
                val handler = second as HostNavigationHandler
                handler(HostProfileNavigateModel("BOOKING", id), response)
            }
            9 -> {
                @Suppress("UNCHECKED_CAST")
                val response = first as AllUserInfoResponse
                val id = response._id
                @Suppress("UNCHECKED_CAST")
                val handler = second as HostNavigationHandler
                handler(HostProfileNavigateModel("EXPERIENCE", id), response)
            }
            10 -> {
                @Suppress("UNCHECKED_CAST")
                val response = first as AllUserInfoResponse
                val id = response._id
                @Suppress("UNCHECKED_CAST")
                val handler = second as HostNavigationHandler
                handler(HostProfileNavigateModel("EVENT", id), response)
            }
            11 -> {
                @Suppress("UNCHECKED_CAST")
                val response = first as AllUserInfoResponse
                val id = response._id
                @Suppress("UNCHECKED_CAST")
                val handler = second as HostNavigationHandler
                handler(HostProfileNavigateModel("DAY_TRIP", id), response)
            }
            12 -> {
                @Suppress("UNCHECKED_CAST")
                val response = first as AllUserInfoResponse
                val id = response._id
                @Suppress("UNCHECKED_CAST")
                val handler = second as HostNavigationHandler
                handler(HostProfileNavigateModel("PACKAGE", id), response)
            }
            13 -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val action = second as () -> Unit
                // Same order as kind 4: the flag is cleared first, then the action runs.
                state.value = false
                action()
            }
            14 -> {
                @Suppress("UNCHECKED_CAST")
                val state = first as MutableState<Any?>
                @Suppress("UNCHECKED_CAST")
                val callback = second as (Boolean) -> Unit
                // The cast fails if the state holds null or anything other than a Boolean at this
                // point.
                callback(state.value as Boolean)
            }
            15 -> {
                // Untyped form of the null-skipping pattern: any non-null first is passed as it
                // is, and a null first does nothing.
                val value = first
                if (value != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as (Any) -> Unit
                    callback(value)
                }
            }
            16 -> {
                val floatState = first as MutableFloatState
                @Suppress("UNCHECKED_CAST")
                val state = second as MutableState<Any?>
                // The flag goes to false first, then the float state is reset to 0.0f.
                state.value = false
                floatState.floatValue = 0.0f
            }
            22 -> {
                @Suppress("UNCHECKED_CAST")
                val action = first as DispatchLambda9
                val text = second as String
                // second must be a non-null String; a null second fails the cast.
                action(text)
            }
            23 -> {
                @Suppress("UNCHECKED_CAST")
                val action = first as () -> Unit
                action()
                // Same steps as kind 2, but with a plain lambda, as built by the (action, context)
                // constructor.
                EventTracker.trackEvent(second as Context, "Android Cart View", null)
            }
            24 -> {
                @Suppress("UNCHECKED_CAST")
                val action = first as () -> Unit
                action()
                // Here the action runs before the flag is cleared, the reverse of kinds 4 and 13,
                // so an action reading this state still sees its old value.
                val state = second as MutableState<Any?>
                state.value = false
            }
            25 -> {
                val dto = first as ListingsResultDto2?
                val id = dto?._id ?: ""
                val link = "https://stays.example/listings/details?id=" + id
                val shareMessage = "Check out this amazing stay! " + link
                // The message is the fixed text followed by the link, shared through the Context
                // held in second.
                shareText(second as Context, shareMessage)
            }
            26 -> {
                // A null first fails this cast; an empty list is wrapped as it is.
                val list = first as List<String>
                @Suppress("UNCHECKED_CAST")
                val callback = second as (ListingImagesModel) -> Unit
                callback(ListingImagesModel(list))
            }
            27 -> {
                val dto = first as ListingsResultDto?
                if (dto != null) {
                    // The callback here is a ListingDtoCallback rather than a function type, but
                    // the same null-skipping rule applies.
                    val callback = second as ListingDtoCallback
                    callback(dto)
                }
            }
            28 -> {
                val result = first as ListingsResult?
                if (result != null) {
                    @Suppress("UNCHECKED_CAST")
                    val callback = second as (ListingsResult) -> Unit
                    callback(result)
                }
            }
            else -> {
                // Runs the ClickAction and then inverts the Boolean state, so two invocations in a
                // row bring the state back to its starting value.
                val action = first as ClickAction
                action()
                val state = second as MutableState<Any?>
                // Fails if the state holds null or a non-Boolean when toggled.
                state.value = !(state.value as Boolean)
            }
        }
        return Unit
    }
}
