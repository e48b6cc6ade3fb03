/*
 * Filters event attendees by status and writes the filtered list into the view model's host event
 * state.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventAttendee

    class FilterAttendeesByStatus(
        private val status: String,
        private val attendees: List<EventAttendee>,
        private val viewModel: ManageEventsViewModel
    ) {
        operator fun invoke() {
            // An empty status keeps every attendee, and a null attendee status is compared as an
            // empty string.
            val filtered = if (status.isNotEmpty()) {
                attendees.filter { it.status.orEmpty() == status }
            } else {
                attendees
            }
            val state = viewModel.uiState
            while (true) {
                val value = state.value
                val updated = HostEventState.copyWith(
                    value as HostEventState, false, null, null, false, null, null, null, null, null,
                    filtered, null, null, null, null, null, null, 2088959
                )
                // The compare-and-set retries with a fresh value whenever another update replaced
                // the state in between, so no concurrent change is lost.
                if (state.compareAndSet(value, updated)) break
            }
        }
    }
