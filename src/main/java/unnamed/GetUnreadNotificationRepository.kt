package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.UnreadNotificationsDao
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) and the stored unread notifications for the unread
 * notifications requests.
 */
class GetUnreadNotificationRepository(
    val apiService: TripitacaApiService,
    val unreadNotificationsDao: UnreadNotificationsDao
)
