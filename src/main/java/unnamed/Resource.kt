package unnamed

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException

/**
 * The result of a request as a use case emits it: loading (with any data at hand), success with the
 * data, or an error with its message.
 */
sealed class Resource<T>(val data: T? = null, val message: String? = null) {
    class Success<T>(data: T?) : Resource<T>(data)
    class Error<T>(message: String?, data: T? = null) : Resource<T>(data, message)
    class Loading<T>(data: T? = null) : Resource<T>(data)
}

/**
 * Emits a request's results: loading, then the success with [call]'s answer, or the error with the
 * message of a network or HTTP failure (any other failure goes on to the collector).
 */
suspend fun <T> FlowCollector<Resource<T>>.emitRequest(call: suspend () -> T?) {
    emit(Resource.Loading())
    try {
        emit(Resource.Success(call()))
    } catch (e: IOException) {
        emit(Resource.Error(e.message))
    } catch (e: HttpException) {
        emit(Resource.Error(e.message))
    }
}
