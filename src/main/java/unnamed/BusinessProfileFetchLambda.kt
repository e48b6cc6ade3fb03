package unnamed

import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Loads the business profile for [businessId] from the repository and hands
 * every emitted result to the view model.
 */
suspend fun fetchBusinessProfile(
    viewModel: BusinessViewModel,
    businessId: String
) {
    val repo = viewModel.businessRepository
    val result = repo.getBusinessMetadata(false, businessId)
    // collectLatest cancels the handler for an older value when a newer one arrives, so only the
    // most recent result is guaranteed delivered.
    result.collectLatest { newValue ->
        viewModel.onBusinessProfileLoaded(newValue)
    }
}
