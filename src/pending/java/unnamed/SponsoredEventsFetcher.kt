package unnamed

internal class SponsoredEventsFetcher(private val owner: ApiServiceHolder7) {
    suspend fun fetch(): List<EventsCartResponse> {
        // Each sponsored event from the API is converted in order, so the result has the same size
        // and order as the response.
        return owner.apiService.getSponsoredEvents().map { it.toEventsCartResponse() }
    }
}
