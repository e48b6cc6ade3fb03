/*
 * Picks one of two pricing paths from the booking view model's selected sub-experience state,
 * reading the guest view model's room count as a Number and narrowing it to Int on both paths.
 * Nothing is returned, so any outcome of the submission lives in the prices view model's own
 * state.
 */
package unnamed

import android.util.Log

import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Submits the trip price for the selected sub-experience, or for the experience itself
 * with the picked date converted from "MMM dd, yyyy" to "MM/dd/yyyy".
 */
fun bookExperienceCoroutine2(experienceViewModel: BookExperienceViewModel, guestsViewModel: GuestsViewModel, experienceId: Int, pricesViewModel: CalculateTripPricesViewModel, date: String, dateState: MutableState<*>, guestCount: Int, experienceDto: ExperiencesResultDto,) {
    // A non-null selection takes priority, and the picked date is then passed through without
    // conversion.
    if (experienceViewModel.selectedExperienceState.value != null) {
        // The selection is cast to SubExperience, so any other non-null type throws here, and the
        // experience id travels as its decimal string.
        pricesViewModel.submitTripPrice(date, experienceViewModel.selectedExperienceState.value as SubExperience, dateState, (guestsViewModel.roomCount.value as Number).toInt(), experienceId.toString())
    } else {
        val dateToConvert = dateState.value as String
        // Both formats use the device's default locale, so month abbreviations only parse when
        // they match that locale's names.
        val inputFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        // For example, an abbreviated month, a two-digit day and a four-digit year come out as
        // month/day/year with slashes.
        val outputFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        // Falls back to the unconverted date when it cannot be converted
        val convertedDate = try {
            // A string that does not match the input pattern makes parse throw, which lands in the
            // catch below.
            val parsedDate = inputFormat.parse(dateToConvert) as Date
            outputFormat.format(parsedDate)
        } catch (e: Exception) {
            Log.e("ERROR ON CONVERT DATES", e.message.toString())
            // On any failure the original string is priced as is, so a bad date is logged but
            // never stops the calculation.
            dateToConvert
        }
        // The raw date and the converted one are both passed, and guestCount is sent as a string.
        ComposeComponents.calculateExperiencePrice(pricesViewModel, date, experienceDto, convertedDate, (guestsViewModel.roomCount.value as Number).toInt(), guestCount.toString())
    }
}
