/*
 * Folds each fetch result into the view model's events UI state. A success stores the response and
 * clears loading, loading sets the flag, and an error logs with fetchName and clears loading. Each
 * new state is built from a snapshot and written with compare-and-set, so it is recomputed if
 * another writer changed the state meanwhile.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

class EventsStateCollector2(
    val model: ManageEventsViewModel,
    val fetchName: String
) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(result: Resource<*>) {
        val eventsState = model._eventsState
        var current: Any?
        var next: EventsUiState
        // Retry until the state is swapped without a concurrent change
        do {
            // The snapshot is re-read on every pass because it is also the expected value given to
            // compareAndSet.
            current = eventsState.value
            val previous = current as EventsUiState
            next = when (result) {
                is Resource.Success -> {
                    // A success with null data replaces any earlier events with null.
                    previous.copy(
                        isLoading = false,
                        allEvents = result.data as GetEventsResponse?
                    )
                }

                is Resource.Loading -> {
                    previous.copy(isLoading = true)
                }

                is Resource.Error -> {
                    val errorMessage = result.message
                    Logger2.tree.debug("THE ERROR FETCHING $fetchName $errorMessage")

                    // On an error, the previously loaded events are kept and only loading stops.
                    previous.copy(isLoading = false)
                }

                else -> throw NoWhenBranchMatchedException()
            }
        } while (!eventsState.compareAndSet(current, next))
    }
}
