/*
 * Forwards to calculateExperiencePrices, passing the text currently held in inputState and
 * requestId converted to a string, for example 7 becomes "7".
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.get_experiences.ExperiencesResultDto

suspend fun runCalculateTripPrices(
    requestId: Int,
    calculateTripPricesViewModel: CalculateTripPricesViewModel,
    experiencesResult: ExperiencesResultDto,
    experiencesState: MutableState<Any?>,
    pageIndex: Int,
    inputState: MutableState<Any?>
)
{
    // inputState.value must hold a String; a null or non-String value makes the cast throw before
    // any price calculation starts.
    calculateExperiencePrices(
        calculateTripPricesViewModel,
        inputState.value as String,
        experiencesResult,
        experiencesState,
        pageIndex,
        requestId.toString()
    )
}
