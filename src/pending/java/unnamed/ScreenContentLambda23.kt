/*
 * Holds nine values and renders CommonComposables.ActionRow with them when invoked, passing every
 * argument through unchanged and in constructor order.
 */
package unnamed

import androidx.compose.runtime.Composable

class ScreenContentLambda23(
    private val modifier: Modifier,
    private val flag1: Boolean,
    private val flag2: Boolean,
    private val flag3: Boolean,
    private val label: String,
    private val onClick: () -> Unit,
    private val onLongClick: () -> Unit,
    private val onDismiss: () -> Unit,
    private val padding: Modifier
) {
    @Composable
    operator fun invoke() {
        CommonComposables.ActionRow(modifier, flag1, flag2, flag3, label, onClick, onLongClick, onDismiss, padding)
    }
}
