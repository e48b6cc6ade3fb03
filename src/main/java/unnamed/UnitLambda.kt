/*
 * Zero-argument callback that does nothing when kind is 0 and throws NullPointerException for any
 * other kind.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class UnitLambda(
    arity: Int,
    val kind: Int
) : Lambda<Unit>(arity), Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> Unit
            else -> throw NullPointerException()
        }
    }
}
