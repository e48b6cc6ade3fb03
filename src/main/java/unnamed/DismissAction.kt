package unnamed

import androidx.compose.runtime.MutableState

import kotlin.jvm.internal.Lambda

/** Hides the dialog, runs the dismiss callback and reports [SuccessUnit] to [onConfirm]. */
class DismissAction(
    val onDismissRequest: Function0<Unit>,
    val onConfirm: (Unit) -> Unit,
    val visibleState : MutableState<Boolean>,
    val id: Int,
) : Lambda<Unit>(0), Function0<Unit> {
    /**
     * The dialog is hidden before either callback runs, so the callbacks already see it closed.
     */
    override fun invoke() {
        // Every id performs the same steps.
        visibleState.value = false
        onDismissRequest.invoke()
        onConfirm(Unit)
    }
}
