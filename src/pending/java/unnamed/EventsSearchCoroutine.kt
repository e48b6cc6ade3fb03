package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel

suspend fun EventsSearchCoroutine(
    EventsViewModel: EventsViewModel,
    searchText: String,
) {
    // Runs the event search for searchText on the IO dispatcher. Results are collected into the
    // view model.
    val apiService = EventsViewModel.getAllEventsUseCase.apiService
    val events = FlowFactory.create(
        CoroutineDispatchers.io,
        EventsSearchLoader(apiService, searchText, null),
    )
    FlowCollection.collectWith(events, EventsSearchCollector(EventsViewModel, null))
}
