/*
 * Folds each Resource event into the view model's mutableUiState. Loading sets isLoading, Error
 * clears it, and Success clears it and stores the received dates. The compare-and-set loop
 * rebuilds from the newest state, so a change made elsewhere in the meantime is kept.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel

class ScanToPayStateUpdater(
    val viewModel: ScanToPayViewModel
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        val value = viewModel.mutableUiState
        var current: ScanUiState
        var next: ScanUiState

        // Retry until the new state replaces the one it was built from
        do {
            current = value.value
            // A Success whose data is null stores an empty date list.
            next = when (event) {
                is Resource.Success -> current.copy(
                    isLoading = false,
                    eventBookableDates = event.data as List<String>? ?: emptyList()
                )

                is Resource.Loading -> current.copy(isLoading = true)

                is Resource.Error -> current.copy(isLoading = false)

                else -> throw NoWhenBranchMatchedException()
            }
        } while (!value.compareAndSet(current, next))
    }
}
