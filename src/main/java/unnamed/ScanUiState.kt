package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

/**
 * Defaults describe the idle screen: not loading, no response, no error and no bookable dates.
 * A verified scan also keeps the scanned event id and when it was verified.
 */
data class ScanUiState(
    val isLoading: Boolean = false,
    val response: GetEventsResponse? = null,
    val success:Boolean = false,
    val errorMessage: String? = null,
    val eventBookableDates: List<String> =  emptyList(),
    val scannedEventId: String? = null,
    val verificationTimestamp: Long = 0L
)
