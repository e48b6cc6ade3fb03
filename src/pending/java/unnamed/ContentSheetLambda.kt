/*
 * Holds every argument of a transaction sheet content call so the Compose runtime can rerun that
 * call when recomposing. Each run passes the stored values back unchanged, together with the
 * composer it is given.
 */
package unnamed

import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class ContentSheetLambda(
    private val modifier: Modifier,
    private val currentTab: Int,
    private val onValueChange: (Any?) -> Unit,
    private val response: TransactionResponse,
    private val sheetData: TransactionSheetData,
    private val onItemClick: (Any?) -> Unit,
    private val onSubmit: (Any?, Any?) -> Unit,
    private val onOptionSelect: (Any?) -> Unit,
    private val showDetails: Boolean,
    private val title: String,
    private val enabled: Boolean,
    private val formState: FormState<*>,
    private val message: String,
    private val isProcessing: Boolean,
    private val isExpanded: Boolean,
    private val onDismiss: () -> Unit,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val onRetry: () -> Unit,
    private val onBack: () -> Unit,
    private val onClose: () -> Unit,
    private val changed: Int,
    private val changed1: Int,
    private val changed2: Int,
    private val defaults: Int,
) : (Composer, Int) -> Unit {

    // Recomposes the sheet content with the captured arguments
    override fun invoke(composer: Composer, ignored: Int) {
        // Only the first changed mask gets bit 0 set before ChangedFlags.update; the other two
        // masks go through update as they are.
        val flags = ChangedFlags.update(changed or 1)
        val flags1 = ChangedFlags.update(changed1)
        val flags2 = ChangedFlags.update(changed2)
        // Arguments are positional, so this order must match content's parameter list; defaults is
        // forwarded exactly as captured.
        TransactionSheet.content(
            modifier, currentTab, onValueChange, response, sheetData, onItemClick, onSubmit, onOptionSelect,
            showDetails, title, enabled, formState, message, isProcessing, isExpanded, onDismiss, onConfirm,
            onCancel, onRetry, onBack, onClose, composer, flags, flags1, flags2, defaults
        )
    }
}
