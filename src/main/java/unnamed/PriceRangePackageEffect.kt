/*
 * Asks the price-range view model to fetch the "package" range; the coroutine scope goes unused.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PriceRangeViewModel

class PriceRangePackageEffect(
    private val viewModel: PriceRangeViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope): Unit {
        viewModel.fetchPriceRange("package")
    }
}
