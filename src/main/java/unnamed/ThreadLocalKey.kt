/*
 * A coroutine context key tied to one ThreadLocal; being a data class, it compares equal to keys
 * holding an equal ThreadLocal.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal data class ThreadLocalKey(val threadLocal: ThreadLocal<*>) : CoroutineContext.Key<CoroutineContext.Element>
