/*
 * A zero-argument function that passes the stored RegisterState to the callback when invoked,
 * whatever the kind value.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ForwardingAction(
    val callback: (RegisterState) -> Unit,
    val argument: RegisterState,
    val kind: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() = when (kind) {
        0 -> callback(argument)
        else -> callback(argument)
    }
}
