package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel

// Names that the profile files use for things the build holds under another name.

/** GetUserDetailsViewModel's user-details state (UserDetailsUpdateLambda's uiState): _userDetailsState. */
val GetUserDetailsViewModel.uiState: MutableState<CheckoutRouteState>
    get() = _userDetailsState

/** A copy with the loading flag and the user's info (UserDetailsUpdateLambda's userInfo): the state's data. */
fun CheckoutRouteState.copy(isLoading: Boolean = this.isLoading, userInfo: Any? = data): CheckoutRouteState =
    copy(isLoading = isLoading, data = userInfo)
