package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend lambda that loads the stays near one event and feeds each fetched result to the view model.
 */
class EventDetailFetchLambda(
    val eventsViewModel: EventsViewModel,
    val id: String,
    val completion: Continuation<*>? = null,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetch the stays near the event on the IO dispatcher and hand every emission (loading,
        // the stays, or the error) to the view model's nearby-stays state
        collectDeferred(
            DispatcherProvider.io, NearbyStaysFetchCoroutine(eventsViewModel.getEventNearbyStaysUseCase.repository, id)
        ).collectLatest {
            eventsViewModel._nearbyStaysState.value = (it as Resource<*>).toUiState()
        }
    }
}
