package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience

/**
 * Project code that no file holds, written from its callers (only the members they use).
 */

/**
 * Reaches the back end (TripitacaApiService) for the ticket upgrade request: the repository whose
 * upgrade call UpgradeTicketLambda2 runs (`apiService.upgradeTicket(request)`).
 */
class TicketUpgradeSource(val apiService: TripitacaApiService)

/**
 * The experience booking's price request (as calculateExperiencePrices sends it) for the
 * sub-experience picked (`AppHelpers.submitTripPrice`, BookExperienceAction): the request names the
 * sub-experience in place of the experience, as the experience's add to cart (PaymentActionLambda)
 * puts the picked sub-experience's id in place of the experience's.
 */
@Suppress("UNUSED_PARAMETER")
fun AppHelpers.submitTripPrice(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    subExperience: SubExperience?,
    date: MutableState<*>,
    adults: Int,
    adultPrice: String,
) = requestExperiencePrices(viewModel, userId, subExperience?._id, date.value as String, adults)
