/*
 * Holds a view model and an event id; run loads that event's staff.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel

class EventStaffActionCoroutine(private val model: ManageEventsViewModel, private val eventId: String) {
    fun run() = model.loadEventStaff(eventId)
}
