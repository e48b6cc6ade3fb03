/*
 * Turns a Resource result into a new copy of the view model's profileSaveState, with separate
 * flags for loading, success and error. On success it also saves and updates the user details
 * through the data store use case before it publishes them. The state is replaced only through
 * compareAndSet, so the new value is always built from the value that was current when the swap
 * succeeds.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.profile.views.traveller_profile.EditProfileViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class EditProfileLambda(
    private val model: EditProfileViewModel
) : suspend (Resource<*>) -> Unit {

    override suspend fun invoke(result: Resource<*>) {
        val state = model.profileSaveState
        
        // Retry loop: if another writer changes the state between the read and compareAndSet, the
        // next state is built again from the newer value.
        while (true) {
            val current = state.value
            val quotationstate = current
            
            // Prilagoditev stanja glede na dogodek
            val next = when (result) {
                is Resource.Loading -> {
                    quotationstate.copy(
                        isLoading = true,
                        isValid = false,
                        errorMessage = null,
                        data = null
                    )
                }
                is Resource.Success -> {
                    // A Success must carry non-null UserDetails, because the !! on the next line
                    // throws when data is null.
                    val data = result.data as UserDetails?

                    model.tripitacaDataStoreUseCase.saveUserDetails(data!!)
                    model.tripitacaDataStoreUseCase.updateUserDetails(data)

                    quotationstate.copy(
                        isLoading = false,
                        isValid = true,
                        errorMessage = null,
                        data = data
                    )
                }
                is Resource.Error -> {
                    quotationstate.copy(
                        isLoading = false,
                        isValid = false,
                        errorMessage = result.message,
                        data = null
                    )
                }
            }

            // Atomični compareAndSet
            if (state.compareAndSet(current, next)) {
                return
            }
        }
    }

}
