/*
 * Suspends while collecting the use case's flow for eventId, handing each emission to an
 * EventCollector bound to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class LoadEventsCoroutine(
    private val viewModel: EventsViewModel,
    private val eventId: String
) {
    suspend fun run() {
        viewModel.getEventByIdUseCase(eventId).collect(EventCollector(viewModel))
    }
}
