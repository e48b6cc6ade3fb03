package unnamed

import kotlinx.coroutines.flow.Flow

/**
 * A user's profile details (getUserProfileDetails) as a request flow: Loading, then the details or
 * the error. A null id asks for the empty id, which the back end refuses.
 */
class GetUserDetailsUseCase(val repository: GetUserDetailsRepository) {
    operator fun invoke(userId: String?): Flow<Any?> = NetworkUtils.collectDeferred(DispatcherProvider.io) {
        repository.apiService.getUserProfileDetails(userId.orEmpty()).toUserDetails()
    }
}
