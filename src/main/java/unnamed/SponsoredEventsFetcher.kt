/*
 * Fetches sponsored events through the owning repository's API service and maps each returned item
 * to an EventsCartResponse, keeping the order.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.EventsCartResponse

internal class SponsoredEventsFetcher(private val owner: EventsRepository) {
    suspend fun fetch(): List<EventsCartResponse> {
        return owner.apiService.getSponsoredEvents().map { it.toEventsCartResponse() }
    }
}
