/*
 * Fetches the profile for userId through the repository's API and converts it with toUserDetails.
 */
package unnamed

class UserProfileLoader(private val repository: GetUserDetailsRepository, private val userId: String) {

    suspend fun load() = repository.api.getUserProfileDetails(userId).toUserDetails()
}
