package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.check_out.TransactionResponseDto
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

/**
 * Names that the code calls for things the build holds under another name.
 */

/**
 * The back end's transaction reply mapped to its domain form, as the upgrade and pay-link requests
 * call it (`TransactionMapper.toDomain(dto)`): DtoMappers' `TransactionResponseDto.toTransactionResponse`.
 */
object TransactionMapper {
    fun toDomain(dto: TransactionResponseDto): TransactionResponse = dto.toTransactionResponse()
}

/**
 * ExperiencesSaveEffect's call (`PainterResources.saveExperiences`) of the experience booking's
 * price step on the picked date: the step the build holds as `calculateExperiencePrices` (the same
 * arguments in the same order, as runCalculateTripPrices passes them).
 */
fun PainterResources.saveExperiences(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    dto: ExperiencesResultDto,
    date: MutableState<*>,
    adults: Int,
    adultPrice: String,
) = calculateExperiencePrices(viewModel, userId, dto, date, adults, adultPrice)

/**
 * BookExperienceAction's call (`ComposeComponents.submitExperiencePrice`) of the same price step
 * with the picked date already as text (MM/dd/yyyy): the request calculateExperiencePrices sends.
 */
@Suppress("UNUSED_PARAMETER")
fun ComposeComponents.Companion.submitExperiencePrice(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    dto: ExperiencesResultDto,
    date: String,
    adults: Int,
    adultPrice: String,
) = requestExperiencePrices(viewModel, userId, dto._id, date, adults)

/** The same price step with the date as text, as bookExperienceCoroutine calls it. */
fun ComposeComponents.Companion.submitExperienceTripPrice(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    dto: ExperiencesResultDto,
    date: String,
    adults: Int,
    adultPrice: String,
) = submitExperiencePrice(viewModel, userId, dto, date, adults, adultPrice)

/** The same price step with the date as text, as bookExperienceCoroutine2 calls it. */
fun ComposeComponents.Companion.calculateExperiencePrice(
    viewModel: CalculateTripPricesViewModel,
    userId: String?,
    dto: ExperiencesResultDto,
    date: String,
    adults: Int,
    adultPrice: String,
) = submitExperiencePrice(viewModel, userId, dto, date, adults, adultPrice)

/** The picked sub-experience's price step (AppHelpers.submitTripPrice), as bookExperienceCoroutine2 calls it on the view model. */
fun CalculateTripPricesViewModel.submitTripPrice(
    userId: String?,
    subExperience: com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience?,
    date: MutableState<*>,
    adults: Int,
    adultPrice: String,
) = AppHelpers.submitTripPrice(this, userId, subExperience, date, adults, adultPrice)
