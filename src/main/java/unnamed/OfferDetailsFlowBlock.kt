package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.offer_from_host.GetOffersResponse

/**
 * The request of OffersLoadLambda's flow (an offer opened from its notification): the offer by its id,
 * as the user sees it (GET /trip/offer/{offer_id}?user=), mapped to the domain model.
 */
class OfferDetailsFlowBlock(
    private val repository: GetOfferByIdRepository,
    private val offerId: String,
    private val userId: String?
) : suspend () -> GetOffersResponse {
    override suspend fun invoke(): GetOffersResponse =
        repository.apiService.getOfferById(offerId, userId.orEmpty()).toGetOffersResponse()
}
