package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventStaff

/**
 * Puts each result of the staff's events load into the view model's state: loading, then the
 * events of the staff (their staff records), or the error's message.
 */
class EventStaffCollector(private val viewModel: ManageEventsViewModel) : suspend (Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(result: Any?) =
        viewModel.onResult(result) { state, data -> state.copy(eventsOfAStaff = data as List<EventStaff>) }
}
