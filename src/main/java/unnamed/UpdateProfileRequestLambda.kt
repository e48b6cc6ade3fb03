package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UpdateUserProfileInfo

/**
 * The profile save's request, run by the request flow that UpdateProfileLambda2 collects: sends the
 * profile to updateUserProfile and answers the saved user details.
 */
class UpdateProfileRequestLambda(
    private val repository: UpdateUserProfileRepository,
    private val info: UpdateUserProfileInfo
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.updateUserProfile(info).toUserDetails()
}
