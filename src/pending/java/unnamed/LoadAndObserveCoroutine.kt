/*
 * Assembles a StateHolderFlow from callbacks bound to one CollectOwner. It then hands that flow,
 * together with the pointer input scope, to BusinessScreens.observe.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlinx.coroutines.CoroutineScope

class LoadAndObserveCoroutine(private val collectScope: PointerInputScope, private val collectOwner: CollectOwner){
    /**
     * Every lambda wraps the same owner, so the start, load and block steps all act on one owner.
     */
    suspend fun run(scope: CoroutineScope) {
        val owner = collectOwner
        val startLambda = OwnerCallbackLambda(owner, 0)
        val loadLambda = LoadContinuation(owner, 0)
        val secondLoadLambda = LoadContinuation(owner, 1)
        val blockLambda = ComposeBlockLambda(owner, 23)
        val floatValue = PaymentRetryLambda.value
        val wrappedStart = WrappedValueLambda(1, startLambda)
        val wrappedLoad = CallbackLambda2(loadLambda, 1)
        val switchLambda = SwitchLambda3.defaultInstance
        // Null is passed for two of the StateHolderFlow slots, leaving them empty.
        val flow = StateHolderFlow(switchLambda, null, wrappedStart, blockLambda, secondLoadLambda, wrappedLoad, null)
        BusinessScreens.observe(collectScope, flow)
    }
}
