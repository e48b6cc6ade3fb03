package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector

/**
 * The account deletion request's flow body (UserSettingsSaver builds its flow from it): loading,
 * then the back end's deletion of the user's account, or the error's message.
 */
class AccountRequestBlock(
    private val repository: DeleteUserAccountRepository,
    private val userId: String,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Resource<Unit>>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Resource<Unit>>) {
        collector.emitRequest { repository.apiService.deleteUserAccount(userId) }
    }
}
