package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.TripsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.ApproveDeclineTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.TripDurationBodyEnum
import kotlinx.coroutines.CoroutineScope

/*
 * The jobs that TripsViewModel starts, written from its calls and the first commit's collectors
 * of their results (TripsCollectSuspendLambda, TripsLoadCollector, StateFlowCollector's kind 15);
 * each result also marks the view model's refresh time (countdownTimer).
 */

/**
 * One trips load's result into the state: loading; the trips into the list of their duration
 * (upcoming: trips, pending payment, pending approval, past); or the error message.
 */
@Suppress("UNCHECKED_CAST")
internal fun TripsViewModel.onTripsResult(result: Any?, duration: TripDurationBodyEnum) {
    val state = tripsState.value
    when (result) {
        is Resource.Loading<*> -> tripsState.value = state.copy(isLoading = true)
        is Resource.Success<*> -> {
            countdownTimer.setState(RefreshStatus.Default)
            val trips = result.data as List<TripItem?>?
            tripsState.value = when (duration) {
                TripDurationBodyEnum.UPCOMING -> state.copy(isLoading = false, trips = trips)
                TripDurationBodyEnum.PENDING -> state.copy(isLoading = false, tripsPendingPayment = trips)
                TripDurationBodyEnum.PENDING_APPROVAL -> state.copy(isLoading = false, tripsPendingApproval = trips)
                TripDurationBodyEnum.PAST -> state.copy(isLoading = false, pastTrips = trips)
            }
        }
        is Resource.Error<*> -> {
            countdownTimer.setState(RefreshStatus.Default)
            tripsState.value = state.copy(isLoading = false, errorMessage = result.message)
        }
    }
}

/** The cancellation's result: the transaction and "Cancelled Successfully", or the error. */
internal fun TripsViewModel.onCancelTripResult(result: Resource<*>) {
    val state = tripsState.value
    tripsState.value = when (result) {
        is Resource.Loading -> state.copy(isLoading = true)
        is Resource.Success -> state.copy(
            isLoading = false,
            cancelTrip = result.data as TransactionResponse?,
            successMessage = "Cancelled Successfully"
        )
        is Resource.Error -> state.copy(isLoading = false, errorMessage = result.message)
    }
}

/**
 * The user's cancelled trips (GET /trip/cancelled/{user_id}) and trips waiting for payment
 * (GET trip/pending/{userId}) into their lists (the cancelled ones through the first commit's
 * TripsCollectSuspendLambda).
 */
class LoadTripsForUserJob(
    private val viewModel: TripsViewModel,
    private val userId: String
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val cancelledApi = viewModel.cancelledTripsUseCase.repository.apiService
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            cancelledApi.getCancelledTrips(userId).map { it.toTripItem() }
        }.collect { TripsCollectSuspendLambda(viewModel).invoke(it as Resource<*>) }
        val pendingApi = viewModel.tripsPendingPaymentUseCase.repository.apiService
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            pendingApi.getTripsPendingPayment(userId).map { it.toTripItem() }
        }.collect { viewModel.onTripsResult(it, TripDurationBodyEnum.PENDING) }
    }
}

/**
 * The host approves or declines a booking (POST /payment/trip/approve): "Booking approved" or
 * "Booking declined", or the error.
 */
class ApproveDeclineCoroutine(
    private val viewModel: TripsViewModel,
    private val body: ApproveDeclineTripBody
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val api = viewModel.hostApproveDeclineTripUseCaseField.repository.apiService
        NetworkUtils.collectDeferred(DispatcherProvider.io) { api.hostDeclineApproveTrip(body) }.collect { result ->
            val state = viewModel.tripsState.value
            viewModel.tripsState.value = when (result as Resource<*>) {
                is Resource.Loading -> state.copy(isLoading = true)
                is Resource.Success -> state.copy(
                    isLoading = false,
                    successMessage = if (body.approve) "Booking approved" else "Booking declined"
                )
                is Resource.Error -> state.copy(isLoading = false, errorMessage = result.message)
            }
        }
    }
}
