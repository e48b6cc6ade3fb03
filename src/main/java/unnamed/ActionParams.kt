/*
 * Coroutine context element keyed by ActionParamsKey, so a context holds at most one.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

public interface ActionParams : CoroutineContext.Element {
    public suspend fun <T> runWith(block: (Any?) -> T): T

    public override val key: CoroutineContext.Key<*>
        get() = ActionParamsKey
}
