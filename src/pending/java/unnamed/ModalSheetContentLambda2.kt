/*
 * Supplies the column content of a modal sheet. Unless the composer can skip, it reads the current
 * tab and wraps the controller and visibility state in a close action. It then renders the
 * transaction sheet content with them.
 */
package unnamed

import androidx.compose.runtime.MutableIntState
import com.app.tripitacaandroidapplication.network.domain.models.check_out.TransactionResponse

class ModalSheetContentLambda2(
    private val containerModifier: Modifier,
    private val onValueChange: (Any?) -> Unit,
    private val response: TransactionResponse,
    private val sheetState: ListState,
    private val onItemClick: (Any?) -> Unit,
    private val onSubmit: (Any?, Any?) -> Unit,
    private val showDetails: Boolean,
    private val title: String,
    private val enabled: Boolean,
    private val currentTab: MutableIntState,
    private val sheetController: SheetController,
    private val sheetVisible: MutableState<*>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(modalSheetScope: ColumnScope, composer: Composer, changed: Int) {
        // Nothing changed and the composer may skip this group
        if ((changed and 0x51) == 16 && (composer as Composer).getSkipping()) {
            composer.skipToGroupEnd()
        } else {
            val tab = currentTab.intValue
            val closeAction = SheetCloseAction(sheetController, sheetVisible, 0)
            AppKit.transactionSheetContent(
                containerModifier, tab, onValueChange, response, sheetState, onItemClick, onSubmit,
                closeAction, showDetails, title, enabled, composer, 4480, 0, 0
            )
        }
    }
}
