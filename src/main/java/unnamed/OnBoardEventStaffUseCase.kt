package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.CreateEventStaffBody
import kotlinx.coroutines.flow.Flow

/**
 * The on board event staff use case over its repository.
 */
class OnBoardEventStaffUseCase(val repository: OnBoardEventStaffRepository) {
    /** Onboards a staff member to an event, as a request flow. */
    operator fun invoke(eventId: String, staff: CreateEventStaffBody): Flow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            repository.apiService.onBoardEventStaff(eventId, staff)
        }
}
