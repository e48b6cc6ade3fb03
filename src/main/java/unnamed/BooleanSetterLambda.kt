/*
 * Callback that stores each Boolean it receives into a shared boolean reference.
 */
package unnamed

import kotlin.jvm.internal.Ref

internal class BooleanSetterLambda(
    private val state: Ref.BooleanRef
) : Function1<Boolean, Unit> {

    override fun invoke(flag: Boolean) {
        state.element = flag
    }
}
