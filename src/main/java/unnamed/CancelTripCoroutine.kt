/*
 * Cancels an upcoming trip. It calls the trip API on the io dispatcher through
 * NetworkUtils.collectDeferred and hands each emitted result to the view model. invoke ignores the
 * scope it is given and simply runs the body.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CancelTripBody
import kotlinx.coroutines.CoroutineScope

class CancelTripCoroutine(
    private val viewModel: TripsViewModel,
    private val body: CancelTripBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        val tripRepository = viewModel.cancelTripUseCase.repository
        NetworkUtils.collectDeferred(
            DispatcherProvider.io
        ) { tripRepository.apiService.cancelUpcomingTrip(body).toTransactionResponse() }
            .collect { viewModel.onCancelTripResult(it as Resource<*>) }
    }
}
