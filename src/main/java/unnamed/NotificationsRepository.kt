/*
 * Pairs the remote API service with the unread-notifications DAO, holding both data sources in one
 * object.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.UnreadNotificationsDao
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

class NotificationsRepository(
    val tripitacaApiService: TripitacaApiService,
    val notificationsDao: UnreadNotificationsDao,
)
