/*
 * Wraps a plain callback as a coroutine-scope suspend block that calls it.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

fun ObserveLambda(param: () -> Unit): suspend CoroutineScope.() -> Unit = {
    param()
}
