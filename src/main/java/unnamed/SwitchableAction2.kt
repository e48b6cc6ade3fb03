/*
 * Runs an action and a callback in an order set by variant: 0 runs the action and then passes
 * ResetEvent, 1 to 3 pass false before the action, and any other value runs the action and then
 * passes false.
 */
package unnamed

class SwitchableAction2 private constructor(
    private val variant: Int,
    private val action: () -> Unit,
    private val callback: (Any?) -> Unit,
) : () -> Unit {

    constructor(action: () -> Unit, callback: (Any?) -> Unit, variant: Int) : this(variant, action, callback)

    constructor(callback: (Any?) -> Unit, action: () -> Unit, variant: Int) : this(variant, action, callback)

    override operator fun invoke() = when (variant) {
        0 -> {
            action()
            callback(ResetEvent)
        }

        1 -> {
            callback(false)
            action()
        }

        2 -> {
            callback(false)
            action()
        }

        3 -> {
            callback(false)
            action()
        }

        else -> {
            action()
            callback(false)
        }
    }

}
