package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import kotlinx.coroutines.flow.MutableStateFlow

// What ViewModelFactory alone names: the first states that it gives the view models it builds
// (their fields' starting values, written out inside the factory), and the classes that the graph
// builds for view models which do not keep them.

class BookListingState
class MpesaStkPushState
class HostListingsState
class RateReviewState
class RequestOfferState

/** The use case that reads the access token (the graph builds it; the view model does not keep it). */
class GetAccessTokenUseCase(val apiService: TripitacaApiService)

/** The hotels' requests (the graph builds it; the rate-and-review view model does not keep it). */
class HotelRepository(val apiService: TripitacaApiService)

/** The offer-request use case (the graph builds it; the request-offer view model does not keep it). */
class RequestOfferUseCase(val apiService: TripitacaApiService)

/** Flow helpers under the name the view models' factory calls them by: a new state flow. */
object FlowFactory {
    fun <T> stateOf(value: T): MutableStateFlow<T> = MutableStateFlow(value)
}
