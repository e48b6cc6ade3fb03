package unnamed

/**
 * The get event staff use case over its repository.
 */
class GetEventStaffUseCase(val repository: GetEventStaffRepository)
