package unnamed

import com.app.tripitacaandroidapplication.network.data.local.TripitacaDatabase

/**
 * The repository of the stored recent searches, over the app's database (the search screen clears
 * them through its recentSearchesDao).
 */
class DeleteLocalRecentSearchesRepository(val database: TripitacaDatabase)
