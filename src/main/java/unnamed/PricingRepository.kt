package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.PriceRangeDto.Companion.toDomain
import kotlinx.coroutines.flow.Flow

/**
 * Reaches the back end (TripitacaApiService) for the price range of a kind of listing ("daytrip",
 * "hotel" ...): the lowest and highest prices, as a request flow.
 */
class PricingRepository(val apiService: TripitacaApiService) {
    fun getPriceRange(type: String): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        apiService.getPriceRange(type).toDomain()
    }
}
