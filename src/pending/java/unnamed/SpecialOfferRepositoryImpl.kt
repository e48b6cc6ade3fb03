package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.data.remote.paging_source.GetSpecialOfferByIdRepository

class SpecialOfferRepositoryImpl(
    val apiService: TripitacaApiService,
) : GetSpecialOfferByIdRepository {
    override fun getSpecialOfferById(
        offerId: String,
        token: String?,
    ): DataFlow {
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
