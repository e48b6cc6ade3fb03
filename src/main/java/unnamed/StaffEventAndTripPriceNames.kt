package unnamed

import androidx.datastore.preferences.core.Preferences
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.domain.models.dayTrip.GetDayTripResponse

// Names the pending files use for things the build already holds under another name.

/** The preference BooleanStateCollector writes (`PreferenceKeys.enabledKey`): the logged-in flag, as EnabledChange writes it. */
val PreferenceKeys.enabledKey: Preferences.Key<Boolean> get() = loggedIn

/** The pay-now state's readiness (PayNowStateEffect): the transaction came back (isSuccess). */
val PayNowUiState.isReady: Boolean get() = isSuccess

/** A day trip's prices for the user and guests (PricingRequestAction): StringUtils2's requestTripPrices, in its argument order. */
fun StringUtils2.calculateDayTripPrices(
    mViewModel: CalculateTripPricesViewModel,
    dayTripModel: GetDayTripResponse?,
    id: String?,
    roomCount: Int,
    adultsCount: Int,
    isOnPartialPayment: Boolean?,
) = requestTripPrices(mViewModel, dayTripModel, id, roomCount, adultsCount, isOnPartialPayment)
