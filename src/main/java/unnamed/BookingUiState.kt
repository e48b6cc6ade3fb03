package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.createpartialtrip.CreatePartialTripResponse

/**
 * A booking paid in part (partial booking view model): whether a request runs, the partial trip
 * and the deposit transaction made for it, the error and the outcome message, the phone the
 * payment prompt goes to, the trip's id, the deposit and the number of guests.
 */
data class BookingUiState(
    val isLoading: Boolean,
    val trip: CreatePartialTripResponse?,
    val transaction: TransactionResponse?,
    val errorMessage: String?,
    val message: String?,
    val phoneNumber: String,
    val tripId: String,
    val deposit: Float,
    val guests: Int
)
