/*
 * Kind 0 emits SourceEvents through the node's source holder when set; other kinds return true
 * when the node is not ready.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class StateCallbackLambda(private val node: SuspendingInputNode, private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            node.sourceHolder?.emit(SourceEvents)
            Unit
        }
        else -> !node.isReady()
    }
}
