package unnamed

/**
 * The on board event staff use case over its repository.
 */
class OnBoardEventStaffUseCase(val repository: OnBoardEventStaffRepository)
