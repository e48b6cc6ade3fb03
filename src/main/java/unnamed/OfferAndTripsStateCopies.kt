package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_cart_response.TripItem

/*
 * Names joined for the special-offer and trips state updaters: their callers spell the state
 * members under other names than the state classes hold.
 */

/**
 * [SpecialOfferState.copy] as SpecialOffersStateCoroutine spells it: the loaded offer details
 * (`getOffersResponseDTO`, the by-id response) and the error message (`isError2`).
 */
fun SpecialOfferState.copy(
    isLoading: Boolean = this.isLoading,
    getOffersResponseDTO: Any? = this.specialOfferDetails,
    isError2: String? = this.errorMessage,
): SpecialOfferState = copy(
    isLoading = isLoading,
    specialOfferDetails = getOffersResponseDTO as SpecialOffersResultDto?,
    errorMessage = isError2,
)

/**
 * [TripsState.copy] as TripsStateUpdater2 spells it: the upcoming trips are [TripsState.trips],
 * the pending ones (approval or KYC) [TripsState.tripsPendingApproval].
 */
fun TripsState.copy(
    isLoading: Boolean = this.isLoading,
    upcomingTrips: List<TripItem?>? = this.trips,
    pendingTrips: List<TripItem?>? = this.tripsPendingApproval,
): TripsState = copy(isLoading = isLoading, trips = upcomingTrips, tripsPendingApproval = pendingTrips)

/**
 * The pull-to-refresh flag (TripsViewModel.refreshState) set through the refresh status that
 * [UiEventSink.update] takes: refreshing while [RefreshStatus.Refreshing].
 */
fun MutableState<Boolean>.update(state: RefreshStatus) {
    value = state == RefreshStatus.Refreshing
}
