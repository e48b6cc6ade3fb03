package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * The get offers from host use case over its repository.
 */
class GetOffersFromHostUseCase(val repository: OffersRepository) {

    /** The offers the user received (syncOffers: the cache, then `/trip/offer/traveller/received/{id}`), read on the IO dispatcher. */
    operator fun invoke(userId: String): Flow<Resource<List<GetOffersResponse>?>> =
        flow { syncOffers(repository, userId) }.flowOn(DispatcherProvider.io)
}
