/*
 * Suspending call that fetches earnings for one event id and type from the API service and returns
 * them as a domain model.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.event_earnings.toDomain

class EventEarningsFetcher(
    val source: ApiServiceHolder11,
    val eventId: String,
    val eventType: String
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return source.apiService.getEventEarnings(eventId, eventType).toDomain()
    }
}
