package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.SyncCalendarBodyInfo
import kotlinx.coroutines.flow.Flow

/**
 * Sends a listing's calendar to the back end (syncCalendar) as a request flow: Loading, then the
 * updated listing or the error.
 */
class SyncCalendarRepository(val apiService: TripitacaApiService) {
    operator fun invoke(syncCalendarBodyInfo: SyncCalendarBodyInfo): Flow<Any?> =
        NetworkUtils.collectDeferred(DispatcherProvider.io) { apiService.syncCalendar(syncCalendarBodyInfo) }
}
