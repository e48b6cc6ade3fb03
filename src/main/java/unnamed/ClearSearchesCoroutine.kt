/*
 * Calls deleteAll on the recent-searches DAO, reached through the view model's delete use case and
 * its repository's database.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel

class ClearSearchesCoroutine(
    val viewModel: GetListingsViewModel
) {
    suspend fun run() {
        val useCase = viewModel.deleteLocalRecentSearchesUseCase
        useCase.repository.database.recentSearchesDao().deleteAll()
    }
}
