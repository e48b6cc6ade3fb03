/*
 * Starts a forgot-password request for the given info on the background dispatcher and collects
 * the resulting flow into the view model through a state collector. The request uses the
 * repository held by the view model's use case.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo

class ForgotPasswordCollector(
    val model: ForgotPasswordViewModel,
    val info: ForgotPasswordInfo
) {
    suspend fun run() {
        val repository = model.forgotPasswordUseCase.repository
        FlowFactory.create(DispatcherProvider.background, ForgotPasswordRequest(repository, info, null))
            .collect(StateFlowCollector(model, 7))
    }
}
