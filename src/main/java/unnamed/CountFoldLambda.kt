/*
 * Fold step that adds one per coroutine context element, counting them.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

internal object CountFoldLambda : (Int, CoroutineContext.Element) -> Int {
    override fun invoke(a: Int, b: CoroutineContext.Element): Int {
        return a + 1
    }
}
