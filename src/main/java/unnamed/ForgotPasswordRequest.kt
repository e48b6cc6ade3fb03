package unnamed

import com.app.tripitacaandroidapplication.features.auth.forgot_password.viewmodels.ForgotPasswordViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * The forgot password request's flow body (ForgotPasswordCollector builds its flow from it):
 * loading, then the back end's answer to the reset asked for info's e-mail, or the error's message.
 */
class ForgotPasswordRequest(
    private val repository: ForgotPasswordRepository,
    private val info: ForgotPasswordInfo,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<UserDetailsDto>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<UserDetailsDto>>) {
        collector.emitRequest { repository.apiService.forgotPassword(info) }
    }
}

/**
 * The forgot password submit's coroutine (BranchingLambda kind 20 launches it in the view model's
 * scope): the request for info's e-mail, its steps collected into the view model (ForgotPasswordCollector).
 */
fun ForgotPasswordRequest(
    viewModel: ForgotPasswordViewModel,
    info: ForgotPasswordInfo,
    continuation: Continuation<*>?
): suspend CoroutineScope.() -> Unit = { ForgotPasswordCollector(viewModel, info).run() }
