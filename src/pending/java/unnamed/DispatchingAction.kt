/*
 * Dispatches argument by kind: 0 resolves target as a ResolvableBrush, 1 calls target as a
 * function, and any other kind hands argument to the current node's parent.
 */
package unnamed

class DispatchingAction(private val target: Any, private val kind: Int, private val argument: Long) {
    operator fun invoke(): Any? {
        return when (kind) {
            0 -> (target as ResolvableBrush).resolve(argument)
            1 -> (target as (Long) -> Unit).invoke(argument)
            else -> {
                val node = (target as NodeOwner).current().parent()!!
                node.onValue(argument)
                Unit
            }
        }
    }
}
