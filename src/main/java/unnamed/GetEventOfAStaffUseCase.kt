package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * The get event of a staff use case over its repository.
 */
class GetEventOfAStaffUseCase(val repository: GetEventOfAStaffRepository) {
    /** The events a staff member is on (their staff records, each with its event), as a request flow: StaffEventsLoader. */
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(staffId: String): Flow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io, StaffEventsLoader(repository, staffId, null) as suspend () -> Any?)
}
