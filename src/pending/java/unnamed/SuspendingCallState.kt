/*
 * Keeps the resumed value in result, then calls ScrollCaptureController.performCapture for the
 * owner with two null arguments and itself.
 */
package unnamed

class SuspendingCallState(
    private val owner: ScrollCaptureController
) {
    @JvmField
    var result: Any? = null

    fun invokeSuspend(item: Any?): Any? {
        this.result = item
        return ScrollCaptureController.performCapture(
            owner,
            null,
            null,
            this
        )
    }
}
