package unnamed

/**
 * The get event bookable dates use case over its repository: the dates on which the event can be
 * booked (the back end works them out from the event's date and recurrence, /event/dates), or the
 * failure of the requests.
 */
class GetEventBookableDatesUseCase(val repository: GetEventBookableDatesRepository) {
    suspend operator fun invoke(eventId: String?): Result<List<String>> = runCatching {
        val event = repository.apiService.getEventById(requireNotNull(eventId) { "No event" }).toGetEventsResponse()
        repository.apiService.getEventBookableDates(requireNotNull(event.date) { "The event has no dates" })
    }
}
