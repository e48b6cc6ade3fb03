package unnamed

import kotlin.jvm.internal.Lambda

// Passes the item to the action; both modes do the same.
class ActionInvoker(
    private val action: (Any?) -> Any?,
    private val item: ActionItem?,
    private val mode: Int,
) : Lambda<Any?>(0), Function0<Any?> {
    /**
     * The mode does not change the result: either branch passes the captured item to the action.
     */
    override fun invoke(): Any? {
        when (mode) {
            0 -> {
                action.invoke(item)
                return Unit
            }
            else -> {
                action.invoke(item)
                return Unit
            }
        }
    }
}
