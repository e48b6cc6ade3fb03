package unnamed

import com.app.tripitacaandroidapplication.features.traveller.listings.viewmodels.PartialBookingViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.CreatePartialTripBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.PartialTransactionBody
import com.app.tripitacaandroidapplication.network.domain.models.requestbody.UploadPrice
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A booking paid in part: the partial trip is created first; once the back end has it, a
 * transaction for the deposit (30 % of the trip's price, in KES) is made for the user's phone.
 * Each step shows in the view model's booking state (loading, the trip and the transaction, or the
 * error). A missing body or a failed step ends the booking with its error.
 */
class runPartialBooking(
    private val viewModel: PartialBookingViewModel,
    private val body: CreatePartialTripBody?,
    private val userDetails: UserDetails?,
    continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    private var state: BookingUiState
        get() = viewModel.bookingState.value
        set(value) { viewModel.bookingState.value = value }

    override suspend fun invoke(scope: CoroutineScope) {
        if (body == null) {
            state = state.copy(isLoading = false, errorMessage = "No booking to make")
            return
        }
        viewModel.createPartialTripUseCase.createPartialTrip(body).collect { result ->
            when (result as Resource<*>) {
                is Resource.Loading -> state = state.copy(isLoading = true)
                is Resource.Error -> state = state.copy(isLoading = false, errorMessage = result.message)
                is Resource.Success -> {
                    val trip = result.data as CreatePartialTripResponse?
                    val deposit = (body.price?.amount ?: 0) * 0.3
                    state = state.copy(trip = trip, tripId = trip?._id.orEmpty(), deposit = deposit.toFloat())
                    payDeposit(PartialTransactionBody(trip?._id.orEmpty(), userDetails?._id, userDetails?.phoneNumber, UploadPrice(deposit.toInt(), "KES")))
                }
            }
        }
    }

    /** A part payment's transaction (the deposit here, or a part of a booked trip's balance: payPart). */
    suspend fun payDeposit(transactionBody: PartialTransactionBody) {
        state = state.copy(phoneNumber = transactionBody.phoneNumber.orEmpty())
        val repository = viewModel.createPartialTransactionUseCase.repository
        NetworkUtils.collectDeferred(DispatcherProvider.io) {
            repository.apiService.createPartialTransaction(transactionBody).toTransactionResponse()
        }.collect { result ->
            state = when (result as Resource<*>) {
                is Resource.Loading -> state.copy(isLoading = true)
                is Resource.Error -> state.copy(isLoading = false, errorMessage = result.message)
                is Resource.Success -> state.copy(
                    isLoading = false,
                    transaction = result.data as TransactionResponse?,
                    message = "Transaction created",
                    errorMessage = null
                )
            }
        }
    }
}
