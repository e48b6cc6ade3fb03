package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.app.tripitacaandroidapplication.features.traveller.profile.viewmodels.GetUserDetailsViewModel

// Names that the profile files use for things the build holds under another name.

/** GetUserDetailsViewModel's user-details state (UserDetailsUpdateLambda's uiState): _userDetailsState. */
val GetUserDetailsViewModel.uiState: MutableState<CheckoutRouteState>
    get() = _userDetailsState

/** A copy with the loading flag and the user's info (UserDetailsUpdateLambda's userInfo): the state's data. */
fun CheckoutRouteState.copy(isLoading: Boolean = this.isLoading, userInfo: Any? = data): CheckoutRouteState =
    copy(isLoading = isLoading, data = userInfo)

/** `start..end` for floats under its shrunk name (CallbackLambda2's `s61(0.0f, 1.0f)`): rangeTo. */
fun s61(start: Float, endInclusive: Float): ClosedFloatingPointRange<Float> = start..endInclusive

/** SemanticsPropertiesKt under its shrunk name: `j` sets the receiver's progressBarRangeInfo (CallbackLambda2 kinds 7 and 8). */
object jl8 {
    fun j(receiver: androidx.compose.ui.semantics.SemanticsPropertyReceiver, info: androidx.compose.ui.semantics.ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }
}
