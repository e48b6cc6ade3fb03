/*
 * Holds every argument of a businessProfileContent call, along with three flag words and a
 * defaults mask, so that the call can be replayed with a new composer.
 */
package unnamed

import androidx.compose.runtime.Composer
import com.app.tripitacaandroidapplication.network.domain.models.UserDetails

/**
 * The callbacks, userDetails, uiState, isEnabled and modifier match businessProfileContent's
 * parameters one for one. changed, changed1, changed2 and defaults are the flag words and mask
 * from the original call.
 */
class UserDetailsScreenLambda2(
    val onBack: () -> Unit,
    val onNext: () -> Unit,
    val userDetails: UserDetails,
    val onEdit: () -> Unit,
    val uiState: QuotationState,
    val onSave: () -> Unit,
    val onRefresh: () -> Unit,
    val onClose: () -> Unit,
    val onRetry: () -> Unit,
    val onSelect: () -> Unit,
    val onLoad: () -> Unit,
    val onTitleChange: (Any?) -> Unit,
    val onFirstNameChange: (Any?) -> Unit,
    val onLastNameChange: (Any?) -> Unit,
    val onEmailChange: (Any?) -> Unit,
    val onPhoneChange: (Any?) -> Unit,
    val onCountryCodeChange: (Any?) -> Unit,
    val onGenderChange: (Any?) -> Unit,
    val onDateOfBirthChange: (Any?) -> Unit,
    val onNationalityChange: (Any?) -> Unit,
    val onAddressChange: (Any?) -> Unit,
    val isEnabled: Boolean,
    val onConfirm: () -> Unit,
    val onCancel: () -> Unit,
    val modifier: AnimatableFloat,
    val changed: Int,
    val changed1: Int,
    val changed2: Int,
    val defaults: Int
) : (Composer, Int) -> Unit {
    // Restarts the content with the recorded arguments; the incoming flags are not used.
    override fun invoke(composer: Composer, changedFlags: Int) {
        // changed gets its lowest bit set before updateChangedFlags, and changed1 and changed2 go
        // through updateChangedFlags as recorded. defaults is passed as recorded, without going
        // through updateChangedFlags.
        businessProfileContent(onBack = onBack, onNext = onNext, userDetails = userDetails, onEdit = onEdit,
            uiState = uiState, onSave = onSave, onRefresh = onRefresh, onClose = onClose,
            onRetry = onRetry, onSelect = onSelect, onLoad = onLoad, onTitleChange = onTitleChange,
            onFirstNameChange = onFirstNameChange, onLastNameChange = onLastNameChange,
            onEmailChange = onEmailChange, onPhoneChange = onPhoneChange,
            onCountryCodeChange = onCountryCodeChange, onGenderChange = onGenderChange,
            onDateOfBirthChange = onDateOfBirthChange, onNationalityChange = onNationalityChange,
            onAddressChange = onAddressChange, isEnabled = isEnabled, onConfirm = onConfirm, onCancel = onCancel,
            modifier = modifier, composer = composer, changed = updateChangedFlags(changed or 1),
            changed1 = updateChangedFlags(changed1), changed2 = updateChangedFlags(changed2),
            defaults = defaults)
    }
}
