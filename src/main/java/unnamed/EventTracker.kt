package unnamed

class EventTracker(
    private val repository: EventRepository
) {
    /**
     * Runs the fetch for eventId on the background dispatcher.
     */
    operator fun invoke(eventId: String): ResultFlow = NetworkUtils.asResultFlow(
        DispatcherProvider.background,
        FetchEventLambda(repository, eventId, null)
    )
}
