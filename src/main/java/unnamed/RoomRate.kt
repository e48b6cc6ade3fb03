/*
 * Pairs a rate's optional name and description with its RateDto.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.listings.RateDto

data class RoomRate(
    val name: String?,
    val description: String?,
    val rateDto: RateDto,
)
