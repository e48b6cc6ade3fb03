/*
 * Wraps a UnitAction as a no-argument Unit function. For every kind value, invoke runs the same
 * action.invoke().
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitFunctionInvoker(
    @JvmField val action: UnitAction,
    @JvmField val kind: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> action.invoke()
            else -> action.invoke()
        }
    }
}
