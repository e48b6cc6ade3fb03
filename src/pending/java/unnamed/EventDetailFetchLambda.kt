package unnamed

import com.app.tripitacaandroidapplication.features.traveller.events.viewmodels.EventsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspend lambda that loads one event by id and feeds each fetched result to the view model.
 */
class EventDetailFetchLambda(
    val eventsViewModel: EventsViewModel,
    val id: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Fetch the event on the IO dispatcher and hand every emission to the view model
        collectDeferred(
            dispatcher = Dispatchers.IO
        ) {
            val response = eventsViewModel.getEventNearbyStaysUseCase.EventsApiService.getListingEvent(id)

            // A successful status with a null body is treated as a failure, so the !! below cannot
            // throw.
            if (response.isSuccessful && response.body() != null) {
                Result.success(response.body()!!)
            } else {
                Result.failure(
                    Exception(
                        response.errorBody()?.string()
                            ?: "Event search failed: ${response.code()}"
                    )
                )
            }
        }.collectLatest {
            eventsViewModel.loadListings(it)
        }
    }
}
