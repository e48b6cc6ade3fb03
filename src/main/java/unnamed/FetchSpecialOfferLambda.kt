package unnamed

/**
 * Lambda that fetches a special offer by ID.
 */
class FetchSpecialOfferLambda(
    val repository: SpecialOfferByIdRepositoryImpl,
    val offerId: String,
    val subject: String
) {
    suspend fun invoke(): Any? {
        // Returns the raw service result without mapping it.
        return repository.apiService.getSpecialOfferById(offerId, subject)
    }
}
