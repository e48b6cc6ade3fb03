package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

/**
 * Defaults describe the idle screen: not loading, no response, no error and no bookable dates.
 */
data class ScanUiState(
    val isLoading: Boolean = false,
    val response: GetEventsResponse? = null,
    val success:Boolean = false,
    val errorMessage: String? = null,
    val eventBookableDates: List<String> =  emptyList()
)
