package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CancelTripBody

class CancelTripCoroutine(
    private val viewModel: TripsViewModel,
    private val body: CancelTripBody
) {
    /**
     * Cancels through the repository behind cancelTripUseCase and forwards each emitted result to
     * the view model.
     */
    suspend fun run() {
        val tripRepository = viewModel.cancelTripUseCase.tripRepository
        NetworkUtils.collectDeferred(
            FlowContexts.defaultContext,
            CancelTripRequest(tripRepository, body)
        ).collect(StateFlowCollector(viewModel, 15))
    }
}
