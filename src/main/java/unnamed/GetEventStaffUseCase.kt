package unnamed

/**
 * The get event staff use case over its repository.
 */
class GetEventStaffUseCase(val repository: GetEventStaffRepository) {
    /** The staff of an event, as a request flow. */
    operator fun invoke(eventId: String): DataFlow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getEventStaff(eventId).map { it.toEventStaff() }
    }
}
