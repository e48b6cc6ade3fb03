/*
 * Launches a business search on the view model's own scope, not on the scope passed in, but only
 * when the query contains a non-whitespace character.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel

class SearchBusinessLambda(
    val businessViewModel: BusinessViewModel,
    val searchQuery: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Empty strings and whitespace-only strings count as blank, so they launch nothing.
        if (!searchQuery.isBlank()) {
            CoroutineLauncher.launch(
                businessViewModel.viewModelScope,
                null,
                null,
                BusinessSearchBlock(businessViewModel, searchQuery, null),
                3,
            )
        }
    }
}
