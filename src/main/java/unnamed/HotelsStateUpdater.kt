/*
 * Folds a loading, success or error resource into the view model's loading state. Each pass reads
 * the current value, builds the next one and publishes it with compareAndSet, looping until no
 * other writer changed the state in between.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.hotels.HotelsViewModel
import kotlin.NoWhenBranchMatchedException

class HotelsStateUpdater(private val model: HotelsViewModel) {
    suspend fun update(event: Resource<*>) {
        val c = model.loadingState
        while (true) {
            val value = c.value
            val next: ContactUsUiState = when {
                event is Resource.Loading -> {
                    value.copy(isLoading = true, data = null, error = null)
                }
                event is Resource.Success -> {
                    value.copy(isLoading = false, data = event.data, isSuccess = true)
                }
                event is Resource.Error -> {
                    AppLogger.instance.log(event.message)
                    // Unlike the other branches, this builds a fresh state instead of copying, so
                    // earlier data is dropped and only the message is kept.
                    ContactUsUiState(false, null, false, event.message)
                }
                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
            if (c.compareAndSet(value, next)) return
        }
    }
}
