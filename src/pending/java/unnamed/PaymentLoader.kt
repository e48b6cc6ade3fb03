/*
 * Hands a pointer input scope to a dispatch helper along with a wrapped action.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope

internal class PaymentLoader(
    private val interactor: SwitchableAction,
) {
    suspend fun load(item: PointerInputScope) {
        // The handle wraps interactor together with a fixed selector.
        val handle = DispatchLambda3(interactor, 26)
        CoroutineDispatchHelper.dispatch(item, null, handle)
    }
}
