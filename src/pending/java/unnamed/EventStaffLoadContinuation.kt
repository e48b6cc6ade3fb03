package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Runs the staff-event load for one event id and feeds each emission to an EventStaffCollector
 * bound to the same view model.
 */
class EventStaffLoadContinuation(
    private val viewModel: ManageEventsViewModel,
    private val eventId: String,
) {
    suspend operator fun invoke() {
        val flow = viewModel.eventsOfStaffUseCase(eventId)
        // collectLatest cancels the collector's work on the previous value when a newer one
        // arrives, so only the latest emission finishes processing.
        flow.collectLatest(EventStaffCollector(viewModel))
    }
}
