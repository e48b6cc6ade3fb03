/*
 * Submits a price calculation for an experience booking and picks one of two paths. The path
 * depends on whether the booking view model holds a selected sub-experience. With a selection,
 * that sub-experience, the date state and both guest values go to AppHelpers.submitTripPrice,
 * which reads the date itself. Without one, the chosen date text is first rewritten from "MMM dd,
 * yyyy" to "MM/dd/yyyy". It is then sent with the whole experience and the day offset to
 * ComposeComponents.submitExperiencePrice.
 */
package unnamed

import android.util.Log
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope

class BookExperienceAction(
    private val experienceViewModel: BookExperienceViewModel,
    private val guestsViewModel: GuestsViewModel,
    private val guestCount: Int,
    private val pricesViewModel: CalculateTripPricesViewModel,
    private val experienceId: String,
    private val dateState: MutableState<String?>,
    private val dateOffset: Int,
    private val experience: ExperiencesResultDto
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val selectedExperience = experienceViewModel.selectedExperienceState.value
        if (selectedExperience != null) {
            // Both paths send roomCount as the total and guestCount separately as text, so the two
            // must not be swapped.
            val totalGuests = guestsViewModel.roomCount.value
            AppHelpers.submitTripPrice(
                pricesViewModel,
                experienceId,
                experienceViewModel.selectedExperienceState.value as SubExperience,
                dateState,
                totalGuests,
                guestCount.toString()
            )
        } else {
            val totalGuests = guestsViewModel.roomCount.value
            // The day offset is sent as a string, for example 3 becomes "3".
            val days = dateOffset.toString()
            // On this path a date must already be chosen; a null date state throws here, before
            // any formatting.
            val dateToConvert = dateState.value!!
            // Month abbreviations are read in the device's default locale. Text using another
            // language's month names therefore fails to parse and falls to the catch below.
            val inputFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
            val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
            // Text not shaped like "MMM dd, yyyy" is sent as it is.
            val formattedDate = try {
                // parse throws ParseException when the text does not match the input pattern.
                val date = inputFormat.parse(dateToConvert) as Date
                outputFormat.format(date)
            } catch (e: Exception) {
                Log.e("ERROR ON CONVERT DATES", e.message.toString())
                dateToConvert
            }
            ComposeComponents.submitExperiencePrice(
                pricesViewModel,
                experienceId,
                experience,
                formattedDate,
                totalGuests,
                days
            )
        }
    }
}
