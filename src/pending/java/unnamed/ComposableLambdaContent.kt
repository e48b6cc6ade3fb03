/*
 * Captures every argument of a ProfileScreens.ProfileContent call so that the call can be run
 * later through the (Composer, Int) function type, passing the stored values along with the
 * composer given to invoke.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

class ComposableLambdaContent(
    val modifier: Modifier,
    val selectedIndex: Int,
    val onBack: () -> Unit,
    val onClose: () -> Unit,
    val onSelect: (Any?) -> Unit,
    val state: ScreenState,
    val enabled: Boolean,
    val onValueChange: (Any?) -> Unit,
    val onToggle: (Any?) -> Unit,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val onRetry: () -> Unit,
    val onOpen: () -> Unit,
    val onRefresh: () -> Unit,
    val onSubmit: (Any?) -> Unit,
    val isLoading: Boolean,
    val isEditing: Boolean,
    val onItemClick: (Any?) -> Unit,
    val onEvent: (Any?, Any?) -> Unit,
    val onTextChange: (Any?) -> Unit,
    val onOptionSelected: (Any?) -> Unit,
    val userDetails: UserDetails,
    val onResult: (Any?) -> Unit,
    val onStateChange: (Any?) -> Unit,
    val title: String,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val default: Int
) : (Composer, Int) -> Unit {

    override fun invoke(composer: Composer, changedFlags: Int) {
        // The first change mask gets its lowest bit set with or 1 before going through
        // ChangedFlags.update, the second and third masks go through update as they are, and
        // default is passed unchanged; the changedFlags argument is not forwarded.
        ProfileScreens.ProfileContent(
            modifier, selectedIndex, onBack, onClose, onSelect, state, enabled, onValueChange, onToggle,
            onConfirm, onCancel, onRetry, onOpen, onRefresh, onSubmit, isLoading, isEditing, onItemClick,
            onEvent, onTextChange, onOptionSelected, userDetails, onResult, onStateChange, title, composer,
            ChangedFlags.update(changed or 1),
            ChangedFlags.update(changed1),
            ChangedFlags.update(changed2),
            default
        )
    }
}
