/*
 * Sends the profile update to the API, converts the reply to UserDetails, saves it in the
 * repository's user details store and returns that same object.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

suspend fun updateUserProfile(
    repository: UpdateUserProfileRepository,
    updateUserProfileInfo: UpdateUserProfileInfo
): UserDetails {
    val updatedUserDetails = repository.apiService.updateUserProfile(updateUserProfileInfo = updateUserProfileInfo)
        .toUserDetails()
    repository.userDetailsStore.saveUserDetails(userDetails = updatedUserDetails)
    return updatedUserDetails
}
