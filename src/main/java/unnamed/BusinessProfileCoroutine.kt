/*
 * Runs as a suspend function of a CoroutineScope, ignoring the scope and passing profileId to the
 * view model's setBusinessName.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.business_profile.BusinessViewModel
import kotlinx.coroutines.CoroutineScope

class BusinessProfileCoroutine(
    private val viewModel: BusinessViewModel,
    private val profileId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.setBusinessName(profileId)
    }
}
