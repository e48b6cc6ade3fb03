package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel

class PriceRangeLoader(
    private val viewModel: PriceRangeViewModel,
    private val country: String,
) {
    suspend operator fun invoke() {
        val repository = viewModel.pricingRepository
        // The price range request runs on the IO dispatcher; each result is passed to
        // PriceRangeFetcher together with the view model.
        NetworkUtils.collectDeferred(AppDispatchers.io, PriceRangeRequest(repository, country, null))
            .collect(PriceRangeFetcher(viewModel, 12))
    }
}
