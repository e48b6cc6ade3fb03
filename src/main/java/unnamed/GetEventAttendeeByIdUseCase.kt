package unnamed

/**
 * The get event attendee by id use case over its repository.
 */
class GetEventAttendeeByIdUseCase(val repository: GetEventAttendeeByIdRepository)
