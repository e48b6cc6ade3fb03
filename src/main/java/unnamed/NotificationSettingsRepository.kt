package unnamed

import com.app.tripitacaandroidapplication.network.data.remote.TripitacaApiService
import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/**
 * Reads the signed-in user's notification choices, which the back end keeps on the user's
 * profile. The user is the one whose id the preferences store holds.
 */
class NotificationSettingsRepository(
    val apiService: TripitacaApiService,
    val dataStoreRepository: ApiRepository
) {
    /** The user's profile; null when no user is signed in. The token is the caller's bearer token. */
    suspend fun getUserDetails(token: String): UserDetails? {
        val userId = dataStoreRepository.userToken.first() ?: return null
        return apiService.getUserProfileDetails(userId).toUserDetails()
    }

    /** Saves the given fields on the user's profile: Loading, then the saved user's details or the error. */
    fun updateUserProfileInfo(info: UpdateUserProfileInfo): Flow<Any?> =
        collectDeferred(DispatcherProvider.io) { apiService.updateUserProfile(info).toUserDetails() }
}
