package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.UnreadNotificationsDao
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/** Unread notifications: the API and the local copy of their count. */
class GetUnreadNotificationRepository(val apiService: TripitacaApiService, val unreadNotificationsDao: UnreadNotificationsDao)
