package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse
import unnamed.EventsRepository as ApiServiceHolder7

internal class SponsoredEventsFetcher(private val owner: ApiServiceHolder7) {
    suspend fun fetch(): List<EventsCartResponse> {
        // Each sponsored event from the API is converted in order, so the result has the same size
        // and order as the response.
        return owner.apiService.getSponsoredEvents().map { it.toEventsCartResponse() }
    }
}
