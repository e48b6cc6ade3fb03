/*
 * Sends the stored trip body to the view model's partial-trip use case and hands each value the
 * returned flow emits to a PaymentStateUpdater built from the view model and navigator.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class CreatePartialTripSuspendLambda(
    private val navigator: PaymentAction,
    private val paymentMethodViewModel: PaymentMethodViewModel,
    private val tripBody: CreatePartialTripBody
): suspend (CoroutineScope) -> Unit {
    /**
     * collectLatest cancels handling of an older emission when a newer one arrives, and the call
     * suspends until the flow completes.
     */
    override suspend fun invoke(scope: CoroutineScope) =
        paymentMethodViewModel.createPartialTripUseCase.execute(
            tripBody
        ).collectLatest(PaymentStateUpdater(paymentMethodViewModel, navigator, null))
}
