package unnamed

import com.app.tripitacaandroidapplication.network.data.local.dao.RecentSearchesDao
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService

/**
 * Reaches the back end (TripitacaApiService) and the stored recent searches for the recent
 * searches requests.
 */
class GetRecentSearchesRepository(
    val apiService: TripitacaApiService,
    val recentSearchesDao: RecentSearchesDao
)
