/*
 * Passes the stored text to the callback unless StringUtils finds it blank; the coroutine scope
 * goes unused.
 */
package unnamed

internal class NonBlankTextSuspendLambda(
    private val text: String,
    private val onNonBlank: (String) -> Unit
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!StringUtils.isBlank(this.text)) {
            this.onNonBlank.invoke(this.text)
        }
    }
}
