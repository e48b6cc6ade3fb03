/*
 * Gathers shared network helpers. It keeps a list of exception types (socket timeouts, refused
 * connections, unresolved hosts) and reads the "message" field of a JSON error body. Two flow
 * builders wrap a call in a block and a BlockFlow, wrap that in a CatchingFlow with a
 * FlowErrorHandler, and run it on the given dispatcher; only collectImmediate also hands an
 * immediate Resource to its block.
 */
package unnamed

import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.Flow
import okhttp3.ResponseBody
import org.json.JSONObject

object NetworkUtils {
    @JvmField
    val retryableExceptions = listOf(
        SocketTimeoutException::class,
        ConnectException::class,
        UnknownHostException::class
    )

    // Utility function to extract the "message" field from an error body
    @JvmStatic
    fun getErrorMessage(errorBody: ResponseBody?): String? {
        return try {
            // Returns null when the body is null, is not JSON or has no string "message". string()
            // consumes the body, so a body can be read here only once.
            errorBody?.string()?.let { JSONObject(it).getString("message") }
        } catch (e: Exception) {
            null
        }
    }

    @JvmStatic
    fun collectImmediate(
        dispatcher: CoroutineContext,
        immediateResult: Resource<*>,
        call: (suspend () -> Any?)?
    ): Flow<Any?> {
        val block = ImmediateFlowBlock(immediateResult, call, null)
        val source = BlockFlow(block)
        val errorHandler = FlowErrorHandler(3, 1, null)
        return FlowContexts.flowOn(CatchingFlow(source, errorHandler), dispatcher)
    }

    @JvmStatic
    fun collectDeferred(
        dispatcher: CoroutineContext,
        call: (suspend () -> Any?)?
    ): Flow<Any?> {
        val block = DeferredFlowBlock(call, null)
        val source = BlockFlow(block)
        // Differs from collectImmediate's handler only in its second argument, 0 instead of 1.
        val errorHandler = FlowErrorHandler(3, 0, null)
        return FlowContexts.flowOn(CatchingFlow(source, errorHandler), dispatcher)
    }
}
