/*
 * Folds a Resource result into the view model's uiState with a compare-and-set retry loop, so a
 * write by someone else between the read and the set makes it rebuild from the newer state rather
 * than overwrite it.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.eventStaff.viewmodels.ManageEventsViewModel
import kotlin.NoWhenBranchMatchedException

class ManageEventsStateUpdater(
    val model: ManageEventsViewModel
) {
    suspend fun run(v: Resource<*>) {
        val state = model.uiState
        do {
            val current = state.value
            // Success swaps in its data as attendees, or an empty list when data is null; Loading
            // only sets isLoading; Error clears isLoading and keeps the previous attendees.
            val updated = when (v) {
                is Resource.Success -> current.copy(
                    isLoading = false,
                    attendees = (v.data as List<*>?) ?: emptyList<Any?>()
                )
                is Resource.Loading -> current.copy(isLoading = true)
                is Resource.Error -> current.copy(isLoading = false)
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!state.compareAndSet(current, updated))
    }
}
