/*
 * Holds all state for the trips screen in one immutable value. Unlike the fields given defaults,
 * isLoading, trips, pastTrips, cancelledTrips, cancelTrip, the two messages, tripItem, the three
 * text fields and timerValue must be passed explicitly.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/**
 * Lists and their elements are nullable, so readers must null-check both.
 */
data class TripsState(
    val isLoading : Boolean,
    val trips : List<TripItem?>?,
    val tripsPendingApproval: List<TripItem?>? = emptyList(),
    val pastTrips : List<TripItem?>?,
    val cancelledTrips : List<TripItem?>?,
    val hostPendingApproval : List<TripItem?>? = emptyList(),
    val hostBookings : List<TripItem?>? = emptyList(),
    val cancelTrip : TransactionResponse?,
    val successMessage : String?,
    val errorMessage : String?,
    val tripItem : TripItem?,
    val pendingTransactions : List<TransactionResponse?>? = emptyList(),
    val tripsPendingPayment : List<TripItem?>? = emptyList(),
    val tripCancellationReason : String,
    val timerValue: String,
    val hostTripCancellationReason : String,
    val hostTripCancellationDescription : String? = null,
)
