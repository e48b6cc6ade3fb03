package unnamed

import com.app.tripitacaandroidapplication.features.traveller.payment.PaymentMethodViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import kotlinx.coroutines.CoroutineScope
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody.Companion.asCalculateTripPricesBodyInfo
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.flow.Flow

/**
 * Joins for the payment-method view model's partial-trip chain (CreatePartialTripSuspendLambda,
 * PartialTripPriceUpdater) and the names its callers give the build's members.
 */

/** The partial-trip use case's call under the name its callers use (`execute(body)`). */
fun CreatePartialTripUseCase.execute(body: CreatePartialTripBody): Flow<Any?> = createPartialTrip(body)

/**
 * PaymentStateUpdater as its caller builds it, with a (null) continuation as third argument: the
 * collector that hands each emitted event to PaymentStateUpdater(viewModel, onResult, event).
 */
fun PaymentStateUpdater(
    viewModel: PaymentMethodViewModel,
    onResult: PaymentAction,
    continuation: Continuation<*>?,
): suspend (Any?) -> Unit = { event -> PaymentStateUpdater(viewModel, onResult, event as Resource<*>) }

/** kotlinx's launch with the default context and start: (scope, block). */
fun CoroutineLauncher.launch(scope: CoroutineScope, block: suspend (CoroutineScope) -> Unit): Job =
    launch(scope, null, null, block)

/** CreatePartialTripBody's price-calculation body, called through the companion with the body as argument. */
fun CreatePartialTripBody.Companion.asCalculateTripPricesBodyInfo(body: CreatePartialTripBody): CalculateTripPricesBodyInfo =
    body.asCalculateTripPricesBodyInfo()

/**
 * The trip-price calculation (the use case's call: POST the body through its repository) as a
 * request flow: loading, then the trip prices or the error.
 */
fun CalculateTripPricesUseCase.calculate(info: CalculateTripPricesBodyInfo): Flow<Any?> =
    NetworkUtils.collectDeferred(DispatcherProvider.io) { repository.apiService.calculateTripPrices(info).toTripPricesResponse() }

/** PartialTripPriceUpdater as its caller builds it (with a null continuation): the collector that applies each price event. */
fun PartialTripPriceUpdater(
    tripState: PaymentAction,
    viewModel: PaymentMethodViewModel,
    partialTripBody: CreatePartialTripBody,
    continuation: Continuation<*>?,
): FlowCollector<Any?> {
    val updater = PartialTripPriceUpdater(tripState, viewModel, partialTripBody)
    return FlowCollector { updater.applyEvent(it as Resource<*>) }
}
