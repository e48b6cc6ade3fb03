package unnamed

import kotlinx.coroutines.flow.internal.ChildCancelledException

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector

class ChildCancellingCollector(
    val lastChild: Ref.ObjectRef<ChildJob?>,
    val scope: CoroutineScope,
    val owner: LatestTransformFlow,
    val flowCollector: FlowCollector
) : FlowCollector {

    /**
     * Each value cancels and joins the previous child first, so two transform blocks never run at
     * once.
     */
    override suspend fun emit(value: Any?) {
        // Cancel the previous child and wait for it
        lastChild.element?.let {
            it.cancel(ChildCancelledException())
            it.join()
        }
        // Launch a new child for this value; it is cancelled when a newer value arrives
        lastChild.element = CoroutineLauncher.launch(
            scope, null, CoroutineStart.UNDISPATCHED,
            LatestTransformBlock(owner, flowCollector, value, null), 1
        )
    }
}
