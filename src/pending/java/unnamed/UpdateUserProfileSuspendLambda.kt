/*
 * A suspendable callback for the profile update: it builds a flow from the view model's use case
 * repository and the captured info on DispatcherProvider.background, then collects that flow with
 * a result handler given the view model and the captured text.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo

class UpdateUserProfileSuspendLambda(
    val model: UpdateUserProfileViewModel,
    val info: UpdateUserProfileInfo,
    val text: String?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val useCase = model.updateUserProfileUseCase
        val repository = useCase.repository
        val flow = FlowBuilders.build(
            DispatcherProvider.background,
            UpdateUserProfileFlowLambda(repository, info, null)
        )
        FlowCollectors.collectWith(flow, UpdateUserProfileResultLambda(model, text, null))
    }
}
