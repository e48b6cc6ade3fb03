/*
 * Sets validState to true when input holds a non-blank string; otherwise it leaves validState
 * unchanged and never sets it to false.
 */
package unnamed

class NonBlankValidationLambda(
    val input: MutableState<Any?>,
    val validState: MutableState<Any?>
) {
    suspend fun run() {
        if (!TextChecks.isBlank(input.value as String)) {
            validState.value = true
        }
    }
}
