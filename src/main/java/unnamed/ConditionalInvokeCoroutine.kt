package unnamed

/**
 * Coroutine to check a condition and invoke an action if the condition is false.
 */
class ConditionalInvokeCoroutine(val condition: Boolean, val action: () -> Unit) {
    /**
     * The condition is captured at construction, not re-read on each run.
     */
    fun run() {
        if (!condition) {
            action()
        }
    }
}
