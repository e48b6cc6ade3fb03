package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/**
 * The catch block of the request flows (NetworkUtils): a failed call ends the flow with one Error
 * whose message tells the user what went wrong. An HTTP error shows the "message" of its JSON body;
 * a timeout, refused connection or failed lookup asks to check the connection; anything else
 * shows its own message. [mode] tells which builder made the flow (0 collectDeferred,
 * 1 collectImmediate); both end the same way.
 */
class FlowErrorHandler(
    private val arity: Int,
    private val mode: Int,
    continuation: Continuation<*>?
) : suspend (FlowCollector<Any?>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, e: Throwable) {
        val message = when {
            e is HttpException ->
                NetworkUtils.getErrorMessage(e.response()?.errorBody()) ?: "Unknown error occurred"
            e::class in NetworkUtils.retryableExceptions -> "Check your connection and try again"
            else -> e.message ?: "An error occurred. Try again"
        }
        collector.emit(Resource.Error<Any?>(message))
    }
}
