/*
 * Reads the single event from the host event state and, in the view model's scope, starts the
 * event-staff action for that event's id, passing an empty id when no event is loaded.
 */
package unnamed

import androidx.compose.runtime.State
import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

class LoadEventDetailsCoroutine(
    val model: ManageEventsViewModel,
    val eventState: State<Any?>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val event: GetEventsResponse? = (eventState.value as HostEventState).singleEvent
        val id = event?._id ?: ""
        val model = model
        CoroutineLauncher.launch(model.viewModelScope, null, null, { EventStaffActionCoroutine(model, id).run() }, 3)
    }
}
