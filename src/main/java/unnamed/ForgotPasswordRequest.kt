package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.UserDetailsDto
import com.app.tripitacaandroidapplication.network.domain.models.ForgotPasswordInfo
import kotlin.coroutines.Continuation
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
