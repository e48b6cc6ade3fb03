package unnamed

/**
 * The confirm event attendee use case over its repository.
 */
class ConfirmEventAttendeeUseCase(val repository: ConfirmEventAttendeeRepository)
