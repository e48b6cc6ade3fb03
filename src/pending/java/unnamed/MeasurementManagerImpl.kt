/*
 * Adapts a suspending MeasurementService to the future-based MeasurementManager API. The status,
 * trigger and source calls each start an async coroutine on Dispatchers.Default and wrap the
 * Deferred as a Guava ListenableFuture, so the service's result or exception reaches the future's
 * listeners. Deletion and web registration requests are never forwarded and throw at call time
 * instead of returning a future.
 */
package unnamed

import android.net.Uri
import android.view.InputEvent
import com.google.common.util.concurrent.ListenableFuture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.guava.asListenableFuture

class MeasurementManagerImpl(
    val service: MeasurementService
) : MeasurementManager() {

    /**
     * Each call builds a new scope, so no shared parent job ties these coroutines together or
     * cancels them as a group.
     */
    override fun getMeasurementApiStatus(): ListenableFuture<Int> =
        CoroutineScope(Dispatchers.Default).async {
            service.getStatus()
        }.asListenableFuture()

    override fun registerTrigger(trigger: Uri): ListenableFuture<Int> =
        CoroutineScope(Dispatchers.Default).async {
            service.registerTrigger(trigger)
        }.asListenableFuture()

    // Unsupported here; always throws.
    fun deleteRegistrations(deletionRequest: DeletionRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    fun registerSource(attributionSource: Uri, event: InputEvent?): ListenableFuture<Unit> =
        CoroutineScope(Dispatchers.Default).async {
            service.registerSource(attributionSource, event)
        }.asListenableFuture()

    // Unsupported here; always throws.
    fun registerWebSource(request: WebSourceRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }

    // Unsupported here; always throws.
    fun registerWebTrigger(request: WebTriggerRegistrationRequest): ListenableFuture<Unit> {
        throw NullPointerException()
    }
}
