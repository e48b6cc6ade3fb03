/*
 * Fetches the offers made for hostId and maps each returned DTO to a domain response, keeping
 * their order.
 */
package unnamed

class OffersMadeLambda(
    val repository: TripitacaApiProvider,
    val hostId: String
) {
    suspend fun invoke(): List<Any> {
        val responseDtos = repository.apiService.getOffersMade(hostId)
        return responseDtos.map { it.toGetOffersResponse() }
    }
}
