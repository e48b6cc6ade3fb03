package unnamed

/**
 * The get event attendees use case over its repository.
 */
class GetEventAttendeesUseCase(val repository: GetEventAttendeesRepository)
