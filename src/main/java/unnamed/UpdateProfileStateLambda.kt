/*
 * Handles each Resource event of a profile update by writing a copy of vm.profileState; every
 * branch sets isLoading and also resets isPhoneNumberVerified to false.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.UpdateUserProfileViewModel

class UpdateProfileStateLambda(
    private val vm: UpdateUserProfileViewModel
) : suspend (Resource<*>) -> Unit {

    override suspend operator fun invoke(paymentEvent: Resource<*>) {
        when (paymentEvent) {
            is Resource.Success -> {
                // copy keeps every field not named here, so an earlier updateErrorMsg stays in the
                // state after a success.
                vm.profileState.value =
                    vm.profileState.value.copy(
                        updateSuccessMsg = "Profile updated successfully",
                        isLoading = false,
                        isPhoneNumberVerified = false
                    )
            }

            is Resource.Loading -> {
                vm.profileState.value =
                    vm.profileState.value.copy(isLoading = true, isPhoneNumberVerified = false)
            }

            is Resource.Error -> {
                vm.profileState.value = vm.profileState.value.copy(
                    updateErrorMsg = paymentEvent.message.toString(),
                    isLoading = false,
                    isPhoneNumberVerified = false
                )
                // The log call runs after the state is updated, so observers already see the error
                // message.
                AppLogger.logError("error updating user profile ${paymentEvent.message}")
            }
        }
    }
}
