/*
 * Callable that stores each Boolean it receives into the shared BooleanRef.
 */
package unnamed

import kotlin.jvm.internal.Ref

class BooleanRefSetter2(
    private val ref: Ref.BooleanRef,
) : (Boolean) -> Unit {

    override fun invoke(value: Boolean) {
        ref.element = value
    }
}
