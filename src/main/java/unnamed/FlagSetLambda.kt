/*
 * Callback that copies each received Boolean into the shared mutable flag.
 */
package unnamed

import kotlin.jvm.internal.Ref

class FlagSetLambda(
    val flag: Ref.BooleanRef,
) : ((Boolean) -> Unit) {
    override fun invoke(isEmpty: Boolean) {
        flag.element = isEmpty
    }
}
