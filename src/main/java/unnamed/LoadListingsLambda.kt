/*
 * Coroutine body that starts a load on the view model's listings source; the scope argument is
 * unused.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.GetListingsViewModel
import kotlinx.coroutines.CoroutineScope

class LoadListingsLambda(
    private val model: GetListingsViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(
        p1: CoroutineScope
    ) {
        model.listingsSource.load()
    }
}
