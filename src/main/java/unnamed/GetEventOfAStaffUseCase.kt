package unnamed

/**
 * The get event of a staff use case over its repository.
 */
class GetEventOfAStaffUseCase(val repository: GetEventOfAStaffRepository)
