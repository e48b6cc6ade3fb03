package unnamed

import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import androidx.compose.runtime.MutableState as MutableStateHolder

class LoadUserDetailsIfAbsent(private val model: LocalDatastoreViewModel, private val loaded: MutableStateHolder<Boolean>, private val userDetails: MutableStateHolder<UserDetails?>) {
    suspend operator fun invoke() {
        // Fetches only while loaded is false; this never sets loaded itself.
        if (!loaded.value) {
            val details = model.getUserDetails()
            userDetails.value = details
        }
    }
}
