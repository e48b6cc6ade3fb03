/*
 * Applies a Resource result to the view model's unreadCountState through a compare-and-set loop,
 * which retries from the latest value whenever another writer changed the state after it was read.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.notifications.NotificationsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import kotlin.NoWhenBranchMatchedException

class NotificationsStateUpdater(
    val model: NotificationsViewModel
) {
    suspend fun run(v: Resource<*>) {
        val state = model.unreadCountState
        do {
            val current = state.value
            // Success marks the state valid and stores its data with no error; Error marks it
            // invalid, keeps the message and drops the data; Loading only sets isLoading and
            // leaves earlier data and error as they were.
            val updated = when (v) {
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Success -> current.copy(
                    isLoading = false,
                    isValid = true,
                    errorMessage = null,
                    data = v.data as TransactionResponse?
                )
                is Resource.Error -> current.copy(
                    isLoading = false,
                    isValid = false,
                    errorMessage = v.message,
                    data = null
                )
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!state.compareAndSet(current, updated))
    }
}
