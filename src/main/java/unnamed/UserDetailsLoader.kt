/*
 * Suspend block that loads one user's details. It takes the repository from the view model's use
 * case, builds a flow from a fetch block for this userId on the background dispatcher, and
 * collects that flow into the view model through a state collector.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import unnamed.UserDetailsStateCollector as UserDetailsCollector

class UserDetailsLoader(
    private val viewModel: GetUserDetailsViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = viewModel.getAllUserInfoUseCase
        val repository = useCase.repository
        val flowHandle = FlowBuilders.build(DispatcherProvider.background, FetchUserDetailsBlock(repository, userId, null))
        FlowCollectors.collectWith(flowHandle, UserDetailsCollector(viewModel, null))
    }
}
