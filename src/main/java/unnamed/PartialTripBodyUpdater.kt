/*
 * Logs a partial-trip request body and, when it is non-null, stores it in the payment view model's
 * UI state.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import kotlinx.coroutines.flow.update

private fun PaymentMethodViewModel.updatePartialTripBody(body: CreatePartialTripBody?) {
    AppLogger.log("Part trip Body: $body")
    // A null body is still logged, but it leaves the existing createPartialTripBody as it was.
    if (body != null){
        _uiState.update {
            it.copy(createPartialTripBody = body)
        }
    }
}
