/*
 * Pairs a result with a callback that receives a Throwable when cancelled.
 */
package unnamed

data class CompletedWithCancellation(
    val result: Any?,
    val onCancellation: (Throwable) -> Unit
)
