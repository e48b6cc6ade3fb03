package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlin.coroutines.Continuation

/**
 * Joins for the payment-method view model's partial-trip chain (CreatePartialTripSuspendLambda,
 * PartialTripPriceUpdater) and the names its callers give the build's members.
 */

/** The partial-trip use case's call under the name its callers use (`execute(body)`). */
fun CreatePartialTripUseCase.execute(body: CreatePartialTripBody): DataFlow<Any?> = createPartialTrip(body)

/**
 * PaymentStateUpdater as its caller builds it, with a (null) continuation as third argument: the
 * collector that hands each emitted event to PaymentStateUpdater(viewModel, onResult, event).
 */
fun PaymentStateUpdater(
    viewModel: PaymentMethodViewModel,
    onResult: PaymentEventSink,
    continuation: Continuation<*>?,
): suspend (Any?) -> Unit = { event -> PaymentStateUpdater(viewModel, onResult, event as PaymentEvent) }

/** kotlinx's launch with the default context and start: (scope, block). */
fun CoroutineLauncher.launch(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job =
    launch(scope, null, null, block)
