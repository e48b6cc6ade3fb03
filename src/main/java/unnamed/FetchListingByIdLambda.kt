/*
 * Suspending call that fetches a listing through the repository's API service, using the captured
 * id and key.
 */
package unnamed

class FetchListingByIdLambda(
    private val `$repository`: ListingByIdRepositoryImpl,
    private val `$id`: String,
    private val `$key`: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return `$repository`.tripitacaApiService.getListingById(`$id`, `$key`)
    }
}
