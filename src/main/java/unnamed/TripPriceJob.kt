/*
 * Reads destination and origin text from Compose state and normalizes it. It records how many
 * parts the two strings split into, then requests trip prices using the current guest counts and
 * the user id.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import com.app.tripitacaandroidapplication.common.viewmodels.GuestsViewModel
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.CalculateTripPricesViewModel
import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.ListingsResultDto2
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class TripPriceJob(
    private val destinationState: androidx.compose.runtime.MutableState<String>,
    private val originState: androidx.compose.runtime.MutableState<String>,
    private val countState: MutableIntState,
    private val model: CalculateTripPricesViewModel,
    private val dto: ListingsResultDto2,
    private val details: UserDetails?,
    private val guests: GuestsViewModel,
) {
    fun run() {
        val toLoc = StringUtils2.normalize(destinationState.value)
        val fromLoc = StringUtils2.normalize(originState.value)
        // Both strings are normalized again for the split, and the size of the resulting array is
        // written to countState.
        countState.intValue = StringUtils2.split(
            StringUtils2.normalize(destinationState.value),
            StringUtils2.normalize(originState.value)
        ).size
        // A null user or a null id both give an empty userId.
        val userId = details?._id ?: ""
        // Room and adult counts are read when this runs, and masterInfo is always passed as null.
        GeometryUtils.requestPrices(
            model = model,
            dto = dto,
            userId = userId,
            roomCount = guests.roomCount.value,
            adultCount = guests.adultCount.value,
            toLocation = toLoc,
            fromLocation = fromLoc,
            masterInfo = null
        )
    }
}
