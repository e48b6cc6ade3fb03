/*
 * Singleton two-argument function that merges a coroutine context with one element via
 * CoroutineContext.plus.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object CoroutineContextCombiner : Function2<CoroutineContext, CoroutineContext.Element, CoroutineContext> {
    override fun invoke(coroutineContext: CoroutineContext, element: CoroutineContext.Element): CoroutineContext {
        return coroutineContext.plus(element)
    }
}
