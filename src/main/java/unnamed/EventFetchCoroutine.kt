/*
 * Builds a deferred flow for one event's attendees on the IO dispatcher from the view model's
 * repository, then hands it to a state collector bound to the view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

class EventFetchCoroutine(val viewModel: EventsViewModel, val eventId: String) {
    suspend fun execute() {
        val deferredFlow = NetworkUtils.collectDeferred(DispatcherProvider.io, EventAttendeesLambda(viewModel.getAttendeesForEventUseCase.repository, eventId))
        FlowUtils.collectWith(deferredFlow, EventsStateCollector(viewModel))
    }
}
