/*
 * Loads the bookable dates for an event date through the view model's repository on the IO
 * dispatcher and passes each emitted result to EventsStateUpdater2.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.EventDate
import kotlinx.coroutines.flow.collectLatest

suspend fun LoadEventsCoroutine2(
    viewModel: EventsViewModel,
    date: EventDate
) {
    val repository = viewModel.getEventBookableDatesUseCase.repository
    flowOnDispatcher(DispatcherProvider.io) {
        BookableDatesLoader(this, repository, date)
    }
        .collectLatest {
            EventsStateUpdater2(viewModel, it)
        }
}
