/*
 * Packs many UI callbacks into one deferred call. Each instance holds a numeric kind and two
 * untyped slots, and invoke casts the slots to match that kind. Depending on the kind, it calls
 * the stored callback with a value read from the other slot, shares a link through
 * ShareIntentHelper, resets a state holder, or builds a paging source. The secondary constructors
 * fix the slot layout for three kinds, so their callers need not know which slot holds the
 * callback. No state is cached between calls: each invoke repeats the casts and reads the current
 * contents of the captured state objects.
 */
package unnamed

import android.content.Context
import android.util.Log
import android.view.ViewGroup
import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.common.models.ListingImagesModel
import com.app.tripitacaandroidapplication.features.traveller.dashboard.viewmodel.HomeFiltersViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.PackagesPagingSource
import com.app.tripitacaandroidapplication.network.domain.models.SearchListingsInfo
import com.app.tripitacaandroidapplication.network.domain.models.chat_files.File
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * One zero-argument closure standing in for many call sites; kind picks the branch, and payload
 * and secondary are cast to whatever that branch expects, so a wrong pairing fails with
 * ClassCastException only when invoked. (Kinds 5, 6, 8 and 11 wait in the pending
 * ActionDispatchLambdaPendingKinds.kt.)
 */
class ActionDispatchLambda(
    private val kind: Int,
    private val payload: Any?,
    private val secondary: Any?,
) : () -> Any {

    // The callback is stored as the payload, the value as the secondary argument
    constructor(kind: Int, secondary: Any?, callback: Function1<*, *>) : this(kind, callback, secondary)

    /**
     * Kind 4 stores the response in payload and the callback in secondary, the reverse of the
     * generic callback constructor above; the Any? cast routes the call to the primary
     * constructor.
     */
    constructor(response: GetDayTripResponse?, callback: Function1<*, *>) : this(4, response, callback as Any?)

    /**
     * Kind 14 uses the same response-first layout for events.
     */
    constructor(response: GetEventsResponse?, callback: Function1<*, *>) : this(14, response, callback as Any?)

    /**
     * Kind 22 uses the same response-first layout for experiences.
     */
    constructor(response: GetExperiencesResponse?, callback: Function1<*, *>) : this(22, response, callback as Any?)

    /**
     * Direct-call branches return the callback's own result, and the guarded branches return Unit.
     * Any kind without its own branch falls to else, which treats the slots as a repository and
     * search info and returns a new PackagesPagingSource.
     */
    override fun invoke(): Any = when (kind) {
        0 -> {
            val onClick = (payload as (Int?) -> Unit)
            // The callback receives the index held by SelectedFilterIndex, which the callback type
            // allows to be null.
            val value = (secondary as SelectedFilterIndex).value
            onClick(value)
        }
        1 -> {
            val state = (payload as DayTripState)
            val dayTrip = state.singleDayTrip
            // A missing trip gives an empty id, so the link is still built and shared, just
            // without an id.
            val dayTripId = dayTrip?._id ?: ""
            ShareIntentHelper.shareText(
                (secondary as Context),
                "Check out this amazing Day trip! " + "https://travel-app.example/day-trips/details?id=$dayTripId",
            )
            Unit
        }
        2 -> (payload as (ListingImagesModel) -> Unit)(ListingImagesModel((secondary as List<String>)))
        3 -> {
            val response = (secondary as GetDayTripResponse?)
            val business = response?.business
            // The owner id prefers the business, then the user's id, then an empty string. For
            // example, a response with neither a business nor a user yields ("", "host").
            val ownerId = if (business != null) {
                response.business
            } else if (response != null) {
                val user = response.user
                if (user != null) user._id else ""
            } else ""
            // The owner type repeats the business test used for the id, so the pair stays
            // consistent.
            val ownerType = if (response?.business != null) "business" else "host"
            (payload as (String, String) -> Unit)(ownerId, ownerType)
        }
        4 -> {
            val response = (payload as GetDayTripResponse?)
            // A null response skips the callback; the branch returns Unit either way.
            response?.let { (secondary as (GetDayTripResponse) -> Unit)(it) }
            Unit
        }
        7 -> (payload as (File) -> Unit)((secondary as File))
        9 -> (payload as (MessagesDto) -> Unit)((secondary as MessagesDto))
        // Kinds 9 and 10 make the same call.
        10 -> (payload as (MessagesDto) -> Unit)((secondary as MessagesDto))
        12 -> {
            val filter = (secondary as EventDateFilter?)
            // A null filter skips the callback.
            filter?.let { (payload as (EventDateFilter) -> Unit)(it) }
            Unit
        }
        13 -> (payload as (EventPricing) -> Unit)((secondary as EventPricing))
        14 -> {
            val response = (payload as GetEventsResponse?)
            response?.let { (secondary as (GetEventsResponse) -> Unit)(it) }
            Unit
        }
        // The visibility flag is cleared before the follow-up runs, so the follow-up already sees
        // the closed state.
        15 -> {
            (payload as MutableState<Boolean>).value = false
            (secondary as () -> Unit)()
        }
        16 -> {
            val id = (secondary as String)
            (payload as (IdNavigationEvent) -> Unit)(IdNavigationEvent(id))
        }
        17 -> {
            val state = (secondary as HostEventState)
            // A missing event is sent as an empty id rather than skipped.
            val event = state.singleEvent
            (payload as (EventIdEvent) -> Unit)(EventIdEvent(event?._id ?: ""))
        }
        18 -> {
            val experience = (secondary as ExperiencesState).experiencesDetails
            // Nothing is sent until the state holds loaded experience details.
            experience?.let { (payload as (ExperiencesResultDto) -> Unit)(it) }
            Unit
        }
        19 -> {
            val experience = (payload as ExperiencesResultDto?)
            val experienceId = experience?._id ?: ""
            ShareIntentHelper.shareText(
                (secondary as Context),
                "Check out this amazing experience! " + "https://travel-app.example/experiences/details?id=$experienceId",
            )
            Unit
        }
        20 -> (payload as (ListingImagesModel) -> Unit)(ListingImagesModel((secondary as List<String>)))
        21 -> {
            val experience = (secondary as ExperiencesResultDto?)
            val userId = experience?.user?._id
            // A missing experience or user becomes the text "null" through toString, not an empty
            // string.
            val text = userId.toString()
            (payload as (String) -> Unit)(text)
        }
        22 -> {
            val response = (payload as GetExperiencesResponse?)
            response?.let { (secondary as (GetExperiencesResponse) -> Unit)(it) }
            Unit
        }
        23 -> {
            val subExperience = (payload as SubExperience?)
            subExperience?.let { (secondary as (SubExperience) -> Unit)(it) }
            Unit
        }
        24 -> {
            val response = (secondary as GetExperiencesResponse?)
            // Kind 24 reverses the slot order used by kind 22: here the callback is the payload.
            response?.let { (payload as (GetExperiencesResponse) -> Unit)(it) }
            Unit
        }
        25 -> (payload as (UploadFileType) -> Unit)((secondary as UploadFileType))
        26 -> {
            val item = (secondary as FilterItemNew)
            // The index may be null, as the callback type allows, and the whole item is passed
            // alongside it.
            val index = item.index
            (payload as (Int?, FilterItemNew) -> Unit)(index, item)
        }
        27 -> {
            val viewModel = (payload as HomeFiltersViewModel)
            val filters = HomeFiltersState()
            // The flow is replaced with a default HomeFiltersState before the follow-up callback
            // runs, so collectors see the reset first.
            val filtersState: MutableStateFlow<HomeFiltersState> = viewModel.filtersState
            filtersState.value = filters
            (secondary as () -> Unit)()
        }
        28 -> (payload as (HomeFiltersState) -> Unit)((secondary as HomeFiltersState))
        else -> PackagesPagingSource((payload as TripitacaRepository).apiService, (secondary as SearchListingsInfo))
    }
}
