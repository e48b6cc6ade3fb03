/*
 * Captures every argument of one BizScreens.MainContent call and, when invoked as a (Composer,
 * Int) function, replays that call with the supplied composer. The callbacks, states, user details
 * and booleans are forwarded exactly as stored. Of the three flag words, changedFlags gets its
 * lowest bit set before updateChangedFlags, changedFlags1 passes through updateChangedFlags with
 * no bit added, and defaultFlags is forwarded untouched.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composer

class ScreenContentLambda21(
    private val modifier: Modifier,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onValueChange: (String) -> Unit,
    private val onRetry: () -> Unit,
    private val eventState: EventsUiState2,
    private val isEnabled: Boolean,
    private val onAction: () -> Unit,
    private val onSelect: (Any, Any) -> Unit,
    private val onItem: (String) -> Unit,
    private val onFailure: (String) -> Unit,
    private val userDetails: UserDetails,
    private val onLoaded: (String) -> Unit,
    private val isLoading: Boolean,
    private val onRefresh: () -> Unit,
    private val onResult: (String) -> Unit,
    private val state: ScreenState,
    private val otherState: ScreenState,
    private val onNavigate: (String) -> Unit,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultFlags: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changed: Int) {
        // Only this first flag word is OR-ed with 1, so its lowest bit is always set when it
        // reaches updateChangedFlags.
        val updatedFlags = TripCartComposables.updateChangedFlags(changedFlags or 1)
        // changedFlags1 keeps whatever lowest bit the caller stored.
        val updatedFlags1 = TripCartComposables.updateChangedFlags(changedFlags1)
        // Every argument is passed by name, so each value lands on the MainContent parameter of
        // the same name no matter what order the constructor lists them in.
        BizScreens.MainContent(
            modifier = modifier,
            onDismiss = onDismiss,
            onConfirm = onConfirm,
            onCancel = onCancel,
            onValueChange = onValueChange,
            onRetry = onRetry,
            eventState = eventState,
            isEnabled = isEnabled,
            onAction = onAction,
            onSelect = onSelect,
            onItem = onItem,
            onFailure = onFailure,
            userDetails = userDetails,
            onLoaded = onLoaded,
            isLoading = isLoading,
            onRefresh = onRefresh,
            onResult = onResult,
            state = state,
            otherState = otherState,
            onNavigate = onNavigate,
            composer = composer,
            changedFlags = updatedFlags,
            changedFlags1 = updatedFlags1,
            defaultFlags = defaultFlags
        )
    }
}
