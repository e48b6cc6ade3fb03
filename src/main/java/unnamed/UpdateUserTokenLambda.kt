/*
 * Turns each resource event from a token update into profile state changes: loading raises the
 * flag, error lowers it and logs the message, and success starts a coroutine that saves the token
 * to the profile, logs, then lowers the flag.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

class UpdateUserTokenLambda(
    private val model: UpdateUserProfileViewModel,
    private val fcmToken: String?
) {

    /**
     * Maps the token-update result onto the profile loading flag; profileState must already hold an
     * EditProfileState2 or the cast throws.
     */
    suspend fun invoke(event: Resource<*>) {
        when(event) {
            is Resource.Success<*> -> {
                // Each success starts another save in viewModelScope with the same fcmToken,
                // passing a null token through as is.
                CoroutineLauncher.launch(
                    model.viewModelScope,
                    null,
                    null,
                    SaveProfileFieldCoroutine(model, fcmToken, null),
                    3
                )
                AppLogger.instance.info("FCM_TOKEN  success")
                // copy keeps every other profile field and flips only isLoading; reading and
                // assigning profileState.value are separate steps.
                model.profileState.value =
                    model.profileState.value.copy(
                        isLoading = false
                    )
            }
            is Resource.Loading->{
                model.profileState.value =
                model.profileState.value.copy(
                    isLoading = true
                )
            }
            is Resource.Error ->{
                model.profileState.value =
                    model.profileState.value.copy(
                        isLoading = false
                    )
                AppLogger.instance.error("error updating user token ${event.message}")
            }
        }
    }
}
