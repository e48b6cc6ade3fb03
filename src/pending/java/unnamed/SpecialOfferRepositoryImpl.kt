/*
 * Serves a special offer by its id as a Flow by handing the id and token to a fetch lambda, which
 * NetworkUtils.networkFlow runs.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdRepository
import kotlinx.coroutines.flow.Flow

class SpecialOfferRepositoryImpl(
    val apiService: TripitacaApiService,
) : GetSpecialOfferByIdRepository {
    /**
     * Passes this repository itself, not apiService, to the fetch lambda, with offerId and token
     * unchanged.
     */
    override fun getSpecialOfferById(
        offerId: String,
        token: String?,
    ): Flow {
        // The fetch runs on the IO dispatcher; the token may be null.
        return NetworkUtils.networkFlow(
            ioDispatcher = DispatcherProvider.io,
            body = FetchSpecialOfferLambda(
                repository = this,
                offerId = offerId,
                token = token,
            ),
        )
    }
}
