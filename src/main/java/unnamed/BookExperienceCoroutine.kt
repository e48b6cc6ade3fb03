/*
 * Sets up booking state for an experience and requests its trip price. It writes the room count to
 * the guests view model, selects the first sub-experience when the list has one, and copies the
 * user's phone number into the accept-offer state. The selected experience is then read back from
 * the view model. If one is set, the price goes through AppHelpers.submitTripPrice with the date
 * state and the adult count. Otherwise the displayed date is reformatted and
 * ComposeComponents.submitExperienceTripPrice is called with the child count.
 */
package unnamed

import android.util.Log
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.experiences.viewmodels.BookExperienceViewModel
import com.app.tripitacaandroidapplication.features.traveller.offers.viewmodels.AcceptOfferViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import com.app.tripitacaandroidapplication.network.domain.models.get_experience.testdto.SubExperience
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun bookExperienceCoroutine(
    guestsViewModel: GuestsViewModel,
    roomCount: Int,
    selectedSubExperience: List<SubExperience>?,
    bookExperienceViewModel: BookExperienceViewModel,
    acceptOfferViewModel: AcceptOfferViewModel,
    userDetails: UserDetails?,
    adultCount: Int,
    viewModel: CalculateTripPricesViewModel,
    experienceId: String,
    selectedDateString: MutableState<String>,
    childCount: Int,
    experienceResult: ExperiencesResultDto,
) {
    // Both pricing branches read the room count back from guestsViewModel.roomCount rather than
    // from the parameter, so it must be written first.
    guestsViewModel.roomCount.value = roomCount
    if (!selectedSubExperience.isNullOrEmpty()) {
        // Only the first sub-experience is selected. A null or empty list leaves the view model's
        // current selection unchanged.
        bookExperienceViewModel.selectExperience(selectedSubExperience[0])
    }

    // ✅ Set the accept offer state
    acceptOfferViewModel.acceptState = acceptOfferViewModel.acceptState.copy(
        phoneNumber = userDetails?.phoneNumber ?: ""
    )

    // ✅ Fetch trip prices via CalculateTripPricesViewModel
    val selectedSub = bookExperienceViewModel.selectedExperienceState.value
    // The branch is decided by the view model's state after selectExperience, not by the list
    // parameter.
    if (selectedSub != null) {
        AppHelpers.submitTripPrice(
            viewModel,
            experienceId,
            bookExperienceViewModel.selectedExperienceState.value,
            selectedDateString,
            guestsViewModel.roomCount.value,
            adultCount.toString()
        )
    } else {
        // Convert the displayed date to the MM/dd/yyyy format sent to the server
        val dateToConvert = selectedDateString.value
        // Both formats use the device locale, so the month abbreviation in the displayed string
        // must match that locale for parsing to succeed.
        val inputFormat: DateFormat = SimpleDateFormat("MMM dd, yyyy", Locale.getDefault())
        val outputFormat: DateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
        val serverDate = try {
            val date = inputFormat.parse(dateToConvert) as Date
            outputFormat.format(date)!!
        } catch (e: Exception) {
            Log.e("ERROR ON CONVERT DATES", e.message.toString())
            // If parsing or formatting fails, the displayed string is sent unchanged.
            dateToConvert
        }
        // Unlike the other branch, this passes a plain date string instead of the MutableState,
        // and the child count instead of the adult count.
        ComposeComponents.submitExperienceTripPrice(
            viewModel,
            experienceId,
            experienceResult,
            serverDate,
            guestsViewModel.roomCount.value,
            childCount.toString()
        )
    }
}
