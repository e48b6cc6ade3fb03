/*
 * Passes each invoked float straight to the wrapped callback, ignoring the scope.
 */
package unnamed

public class FloatCallbackContinuation(
    private val callback: (Float) -> Unit
) {
    public suspend operator fun invoke(scope: CoroutineScope, value: Float) {
        callback(value)
    }
}
