package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.dto.PriceRangeDto.Companion.toDomain

class PriceRangeFetcher(
    private val owner: PricingRepository,
    private val s: String
) {
    /**
     * Fetches the price range for s and maps the response DTO to the domain model.
     */
    suspend operator fun invoke(): Any? {
        val response = owner.apiService.getPriceRange(s)
        return response.toDomain()
    }
}
