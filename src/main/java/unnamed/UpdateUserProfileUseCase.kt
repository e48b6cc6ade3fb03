package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo
import kotlinx.coroutines.flow.Flow

/**
 * Saves the user's profile (updateUserProfile: on the back end, then the updated details kept
 * locally) as a request flow: Loading, then the updated details or the error (also when no info is
 * given).
 */
class UpdateUserProfileUseCase(val repository: UpdateUserProfileRepository) {
    operator fun invoke(info: UpdateUserProfileInfo?): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        updateUserProfile(repository, requireNotNull(info) { "No profile to update" })
    }
}
