/*
 * Pointer-input block that runs tap detection in the given scope, handing each tap to a callback
 * built from the stored sheet-state lambda.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

class CollectFlowAction(
    private val sheetStateLambda: SheetStateLambda,
) : suspend (PointerInputScope) -> Unit {

    override suspend fun invoke(p0: PointerInputScope) {
        TapGestures.detectTaps(
            p0,
            onTap = SwitchedFunction1Lambda(this.sheetStateLambda, 15),
        )
    }
}
