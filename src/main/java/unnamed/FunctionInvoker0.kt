/*
 * Defers calling a function on a stored payload; invoke runs it once, whatever the mode value.
 */
package unnamed

class FunctionInvoker0<in Payload>(
    private val function: (Payload) -> Unit,
    private val payload: Payload,
    private val mode: Int
) : () -> Unit {
    override fun invoke() = when (mode) {
        0 -> function(payload)
        else -> function(payload)
    }
}
