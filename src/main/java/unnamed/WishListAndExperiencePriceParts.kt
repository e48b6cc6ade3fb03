package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.WishListViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo
import com.app.tripitacaandroidapplication.network.domain.models.new_experiences.GetExperiencesResponse

// Project code that the pending files call and no file held, written from its callers.

/**
 * A request's screen state after one of its results (EventsEventHandler, EventsStateCollector3):
 * loading, the data, whether it failed, and the message.
 */
fun ContactUsUiState.copyTextParams(isLoading: Boolean, data: Any?, isError: Boolean, message: String?) =
    copy(isLoading = isLoading, data = data, isError = isError, message = message)

@JvmName("copyTextParamsOf")
fun copyTextParams(state: ContactUsUiState, isLoading: Boolean, data: Any?, isError: Boolean, message: String?) =
    state.copyTextParams(isLoading, data, isError, message)

/** The user's wish list loaded into the view model (WishListRefreshCoroutine): its loadWishListFor. */
suspend fun loadWishListFor(viewModel: WishListViewModel, userId: String) = viewModel.loadWishListFor(userId)

/**
 * An experience's prices for the guests (roomCount, which the guest counter steps as the adults), the
 * children (adultCount), the dates and whether it is paid in part, for the user: an EXPERIENCE request
 * for the experience and its host through fetchTripPrices, the counts in the order
 * GeometryUtils.requestPrices sends a stay's. Written from its caller (TripPricesLoader2, which passes
 * no dates and no partial payment).
 */
fun ComposeComponents.Companion.loadTripPrices(
    model: CalculateTripPricesViewModel,
    experience: GetExperiencesResponse?,
    userId: String,
    guests: Int,
    children: Int,
    checkInDate: String?,
    checkOutDate: String?,
    isOnPartialPayment: Boolean?,
) = model.fetchTripPrices(
    CalculateTripPricesBodyInfo(
        checkInDate = checkInDate,
        checkOutDate = checkOutDate,
        guests = guests,
        children = children,
        host = experience?.user?._id,
        newExperience = experience?._id,
        isOnPartialPayment = isOnPartialPayment,
        type = "EXPERIENCE",
        user = userId,
    )
)
