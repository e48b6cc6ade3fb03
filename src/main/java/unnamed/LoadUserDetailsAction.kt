/*
 * Copies the model's user details into the details state, but only while the loaded flag is false;
 * once it is true, nothing changes.
 */
package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

class LoadUserDetailsAction(@JvmField val model: LocalDatastoreViewModel, @JvmField val loadedState: MutableState<Any?>, @JvmField val userDetailsState: MutableState<Any?>) {

    operator fun invoke() {
        // The loaded state must hold a Boolean; null or any other value makes this cast throw.
        val hasLoaded =loadedState.value as Boolean

        if(!hasLoaded) {

            val user = model.getUserDetails()

            userDetailsState.value = user
        }
    }
}
