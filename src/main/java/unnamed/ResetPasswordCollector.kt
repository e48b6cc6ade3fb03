/*
 * Builds a request flow from the view model's use-case repository, the email and the info, runs it
 * with Dispatchers.IO, and collects it into a collector bound to that same view model.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.ResetPasswordViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ResetPasswordInfo
import kotlinx.coroutines.Dispatchers

class ResetPasswordCollector(
    val viewModel: ResetPasswordViewModel,
    val email: String,
    val info: ResetPasswordInfo
) {

    /**
     * Suspends the caller while the flow is collected.
     */
    suspend fun run() {
        val model = viewModel
        val useCase = model.resetPasswordUseCase
        val repository = useCase.repository
        FlowUtils.flowWithContext(Dispatchers.IO, ResetPasswordRequestBlock(repository, email, info, null))
            .collect(StateFlowCollector(model, 14))
    }

}
