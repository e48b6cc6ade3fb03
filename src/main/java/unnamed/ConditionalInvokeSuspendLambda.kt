/*
 * Passes message to callback unless flag is true, in which case nothing runs.
 */
package unnamed

class ConditionalInvokeSuspendLambda(
    val flag: Boolean,
    val callback: (String) -> Unit,
    val message: String,
) {
    suspend fun invokeSuspend() {
        if (flag) return
        callback(message)
    }
}
