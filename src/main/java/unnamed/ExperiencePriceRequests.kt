package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.calculate_trip_prices_response.CalculateTripPricesBodyInfo

/*
 * Project code of the trips files that no file held, written from their callers.
 */

/**
 * The experience's prices on the date picked (one day) for the adults and children, for the user: the
 * step of the experience booking summary's price effects (calculateTripPrices, runCalculateTripPrices,
 * CalculatePriceUpdateCoroutine), which pass the adult price along as text; the request does not
 * carry it.
 */
@Suppress("UNUSED_PARAMETER")
fun calculateExperiencePrices(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    dto: ExperiencesResultDto,
    date: MutableState<*>,
    adults: Int,
    adultPrice: String,
    children: Int = 0,
) = requestExperiencePrices(viewModel, userId, dto._id, date.value as String, adults, children)

/**
 * The experience price request itself: one day (the date as MM/dd/yyyy text) for the adults and the
 * children, naming the experience (or the sub-experience picked) and the user.
 */
fun requestExperiencePrices(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    experienceId: String?,
    date: String,
    adults: Int,
    children: Int = 0,
) = viewModel.calculateExperiencePrices(
    CalculateTripPricesBodyInfo(
        checkInDate = date,
        checkOutDate = date,
        guests = adults,
        children = children,
        newExperience = experienceId,
        type = "EXPERIENCE",
        user = userId,
    ),
)

/** CalculatePriceUpdateCoroutine's call of the same step. */
fun ComposeComponents.Companion.recalculatePrice(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    dto: ExperiencesResultDto,
    date: MutableState<*>,
    adults: Int,
    adultPrice: String,
) = calculateExperiencePrices(viewModel, userId, dto, date, adults, adultPrice)
