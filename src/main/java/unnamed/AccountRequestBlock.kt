package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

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
        collector.emit(Resource.Loading())
        try {
            collector.emit(Resource.Success(repository.apiService.deleteUserAccount(userId)))
        } catch (e: IOException) {
            collector.emit(Resource.Error(e.message))
        } catch (e: HttpException) {
            collector.emit(Resource.Error(e.message))
        }
    }
}
