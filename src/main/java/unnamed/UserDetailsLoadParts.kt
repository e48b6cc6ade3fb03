package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

// Project code that the profile files call and no file holds, written from those callers.

/** The call GetUserDetailsLambda runs on the background dispatcher: one user's details from the API. */
class LoadUserDetailsLambda(
    private val repository: GetUserDetailsRepository,
    private val userId: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.apiService.getUserProfileDetails(userId).toUserDetails()
}

/**
 * GetUserDetailsLambda's collector: each emitted result goes to the view model's request state, and
 * the loaded details are stored as the signed-in user (the view model's saveUserDetails), which the
 * profile reads.
 */
class GetUserDetailsCollector(
    private val model: GetUserDetailsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(value: Any?) {
        model._requestState.value = value
        if (value is Resource.Success<*>) model.saveUserDetails(value.data as UserDetails?)
    }
}
