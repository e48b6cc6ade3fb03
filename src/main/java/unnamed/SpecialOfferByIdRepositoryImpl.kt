package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.dto.special_offers.SpecialOffersResultDto
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Reaches the back end (TripitacaApiService) for the special offer by id repository impl requests:
 * the graph binds it as the special-offer-by-id repository.
 */
class SpecialOfferByIdRepositoryImpl(val apiService: TripitacaApiService) : GetSpecialOfferByIdRepository {
    /** The offer, read once on the IO dispatcher (the request names no user when userId is null). */
    override fun getSpecialOfferById(offerId: String, userId: String?): Flow<SpecialOffersResultDto> =
        flow { emit(apiService.getSpecialOfferById(offerId, userId.orEmpty())) }.flowOn(Dispatchers.IO)
}
