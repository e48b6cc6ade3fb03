/*
 * Folds a loading, success or error resource into the view model's reset-PIN state with a
 * compareAndSet retry loop, so concurrent writers never lose an update. Loading keeps any earlier
 * error or message, while success and error both clear the message.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.pin.ResetPinViewModel
import kotlin.NoWhenBranchMatchedException

class ResetPinStateUpdater2(private val model: ResetPinViewModel) {
    suspend fun update(event: Resource<*>) {
        val c = model.resetPinState
        while (true) {
            val value = c.value
            val next = when {
                event is Resource.Loading -> {
                    value.copy(isLoading = true)
                }
                event is Resource.Success -> {
                    value.copy(isLoading = false, error = null, isSuccess = true, message = null)
                }
                event is Resource.Error -> {
                    value.copy(isLoading = false, error = event.message, message = null)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            if (c.compareAndSet(value, next)) return
        }
    }
}
