/*
 * Fetches one attendee by id through the view model's use-case repository, run via collectDeferred
 * on DispatcherProvider.io, and passes the result to an AttendeeScanCollector for the same model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel

class LoadAttendeeCoroutine(
    val model: ManageEventsViewModel,
    val attendeeId: String
)  {
    suspend fun invoke() {
        FlowCollectors.collectWith(
            NetworkUtils.collectDeferred(
                DispatcherProvider.io,
                FetchAttendeeBlock(model.eventAttendeeByIdUseCase.repository, attendeeId, null)
            ),
            AttendeeScanCollector(model, null)
        )
    }
}
