/*
 * Turns each loading, success or error event from a trip-creation request into a new payment UI
 * state, tagging it with the payment action that started it. The state is replaced through
 * compare-and-set, so an update made by another writer at the same time is not overwritten.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse

class PaymentStateUpdater2(
    private val paymentViewModel: PaymentMethodViewModel,
    private val source: PaymentAction
) : suspend (Resource<*>) -> Unit {
    override suspend fun invoke(event: Resource<*>) {
        // Read, copy, then compare-and-set; if another writer changed the state in between, the
        // set fails and the loop retries against the fresh value.
        while (true) {
            val flow = paymentViewModel._uiState
            val value = flow.value
            // Success with null data is treated as an error with a generic message, and non-null
            // data must be a CreatePartialTripResponse or the cast throws.
            val copy = when (event) {
                is Resource.Loading -> value.copy(isLoading = true, paymentType = source)
                is Resource.Success -> event.data?.let { responseData ->
                    value.copy(
                        tripResponse = responseData as CreatePartialTripResponse,
                        isLoading = false,
                        errorMessage = null,
                        paymentType = source
                    )
                } ?: value.copy(
                    tripResponse = null,
                    isLoading = false,
                    errorMessage = "Unexpected error occurred",
                    paymentType = source
                )

                is Resource.Error -> value.copy(
                    tripResponse = null,
                    isLoading = false,
                    errorMessage = event.message,
                    paymentType = source
                )
            }
            if (flow.compareAndSet(value, copy)) {
                break
            }
        }
    }
}
