/*
 * Fetches the event for the stored id and maps the reply with toGetEventsResponse.
 */
package unnamed

class EventByIdFetcher(private val repository: GetEventByIdRepository, private val eventId: String){
    suspend fun fetch() = repository.apiService.getEventById(eventId).toGetEventsResponse()
}
