/*
 * Holds the API service and lists three network exception classes named as retryable: socket
 * timeouts, failed connections and unknown hosts.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class ApiErrorClassifier(
    val apiService: TripitacaApiService
) {
    val retryableExceptions = listOf(
        SocketTimeoutException::class,
        ConnectException::class,
        UnknownHostException::class
    )
}
