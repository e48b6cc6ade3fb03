/*
 * Writes each Boolean it receives into the shared BooleanRef, so every holder of that Ref sees the
 * latest value.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BooleanRefSetter3(val passwordRef: Ref.BooleanRef) : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {
        passwordRef.element = p1
    }
}
