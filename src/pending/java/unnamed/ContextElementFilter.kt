/*
 * Casts a coroutine context element to PaymentDispatcher and returns null for any other element.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

object ContextElementFilter : (CoroutineContext.Element) -> PaymentDispatcher? {
    override fun invoke(element: CoroutineContext.Element): PaymentDispatcher? {
        return element as? PaymentDispatcher
    }
}
