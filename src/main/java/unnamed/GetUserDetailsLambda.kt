/*
 * Loads a user's details through the view model's use case repository on the background
 * dispatcher, then feeds the resulting flow to a collector bound to the same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.GetUserDetailsLambda(model: GetUserDetailsViewModel, userId: String) {
    val repository = model.getUserDetailsUseCase.repository
    val userDetailsFlow = NetworkUtils.collectDeferred(DispatcherProvider.background, LoadUserDetailsLambda(repository, userId, null))
    var collector = GetUserDetailsCollector(model, null)
    FlowCollectors.collectWith(userDetailsFlow, collector)
}
