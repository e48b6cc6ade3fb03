/*
 * Fold step over coroutine context elements; returns the incoming boolean unchanged, ignoring each
 * element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CombineBooleanFold : Function2<Boolean, CoroutineContext.Element, Boolean> {

    override fun invoke(
        previousValue: Boolean,
        element: CoroutineContext.Element,
    ): Boolean {
        return previousValue
    }
}
