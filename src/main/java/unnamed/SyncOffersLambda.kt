/*
 * Streams offers for a user as Resource states: a Loading with no data, a Loading with the offers
 * cached in the DAO, then an attempt to fetch remote offers and replace the cache. An HTTP or IO
 * failure emits an Error that carries the cached list. Every path that gets past the fetch then
 * re-reads the DAO and emits Success. Any other exception type escapes the flow.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException
import java.io.IOException
import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

suspend fun FlowCollector<Resource<List<GetOffersResponse>?>>.syncOffers(
    repository: OffersRepository,
    userId: String
) {
    emit(Resource.Loading(null))
    val allLocalOffers = repository.offersDao.getAllLocalOffers().map {
        it.toOffer()
    }
    emit(Resource.Loading(data = allLocalOffers))
    try {
        val remoteOffers = repository.apiService.getOffersFromHostForUser(userId)
        val remoteOffersEntity = remoteOffers.map {
            it.toGetOffersResponseEntity()
        }
        // Deleting before inserting makes the stored set match the remote response exactly, not a
        // merge with older rows.
        repository.offersDao.deleteAllOffers()
        repository.offersDao.insertOffers(remoteOffersEntity)
    } catch (exception: HttpException) {
        emit(
            Resource.Error(
                data = allLocalOffers,
                message = "Something went wrong ${exception.message}"
            )
        )
    } catch (exception: IOException) {
        emit(
            Resource.Error(
                data = allLocalOffers,
                message = "ERROR!!, check your internet connection! ${exception.message}"
            )
        )
    }
    // This also runs after a caught failure, so a collector gets Error followed by Success holding
    // the unchanged cache.
    val newLocalOffers = repository.offersDao.getAllLocalOffers().map { it.toOffer() }
    emit(Resource.Success(data = newLocalOffers))
}
