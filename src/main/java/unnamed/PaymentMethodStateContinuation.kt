/*
 * Folds one Resource event into the payment method UI state and sets inventoryType from the given
 * action in each case. It reads the current state, builds a copy for Loading, Success or Error,
 * and writes it only with compareAndSet. If another writer changed the state in between, it reads
 * again and retries.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse

public suspend fun PaymentMethodStateContinuation(
    `$event`: Resource<CreatePartialTripResponse>,
    `$paymentMethod`: PaymentMethodViewModel,
    `$inventoryType`: PaymentAction,
) {
    // The loop ends only when compareAndSet succeeds, so concurrent updates are retried rather
    // than lost.
    while (true) {
        val oldState = `$paymentMethod`._uiState.value;
        val state = when (`$event`) {
            is Resource.Loading -> oldState.copy(
                isLoading = true,
                inventoryType = `$inventoryType`
            );

            is Resource.Success -> {
                val response = `$event`.response;
                oldState.copy(
                partialTripResponse = response,
                isLoading = false,
                errorMessage = if (response != null) null else "Unexpected error occurred",
                inventoryType = `$inventoryType`
            )
            }

            is Resource.Error -> oldState.copy(
                partialTripResponse = null,
                isLoading = false,
                errorMessage = `$event`.message,
                inventoryType = `$inventoryType`
            );
        };
    // compareAndSet fails if the state no longer equals oldState, and the event is then applied
    // again to the newer state.
    if (`$paymentMethod`._uiState.compareAndSet(oldState, state)) {
        return;
    }
    }
}
