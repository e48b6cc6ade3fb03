@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

class SuspendStateMachine2(
    val delegate: BitmapStep,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    // Values kept across suspension points of BitmapStep.process
    lateinit var bitmapStep: BitmapStep
    /**
     * Local kept alive while process is suspended.
     */
    var state: ah4? = null
    var result: Result<Any?> = Result.success(null)
    var label = 0

    public override fun invokeSuspend(result: Result<Any?>) = run {
        this.result = result
        // The sign bit marks the call as a resumption
        label = label or 1.shl(31)
        // The null first argument is ignored on resumption; the real inputs are restored from this
        // object.
        delegate.process(null, this)
    }
}
