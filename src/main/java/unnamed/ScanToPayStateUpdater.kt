package unnamed

import com.app.tripitacaandroidapplication.features.traveller.scan_to_pay.ScanToPayViewModel

class ScanToPayStateUpdater(
    val viewModel: ScanToPayViewModel
) : suspend (PaymentEvent) -> Unit {
    override suspend fun invoke(event: PaymentEvent) {
        val value = viewModel.mutableUiState
        var current: ScanUiState
        var next: ScanUiState

        // Retry until the new state replaces the one it was built from
        do {
            current = value.value
            next = when (event) {
                is AccountDeletedEvent -> current.copy(
                    isLoading = false,
                    eventBookableDates = event.data as List<String>? ?: emptyList()
                )

                is LoadingEvent -> current.copy(isLoading = true)

                is ErrorResult2 -> current.copy(isLoading = false)

                else -> throw NoWhenBranchMatchedException()
            }
        } while (!value.compareAndSet(current, next))
    }
}
