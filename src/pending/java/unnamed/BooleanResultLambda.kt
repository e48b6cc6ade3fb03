/*
 * Runs a focus search from the target in the captured direction. It stores the raw result in the
 * shared reference and returns it, with null returned as false.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class BooleanResultLambda(
    val result: Ref.ObjectRef<Boolean?>,
    val direction: Int
) : Lambda<Boolean>(1), Function1<Any?, Boolean> {

    override fun invoke(target: Any?): Boolean {
        val found: Boolean? = FocusTraversal.searchInDirection(target as FocusTargetRef, direction)
        result.element = found
        return found ?: false
    }
}
