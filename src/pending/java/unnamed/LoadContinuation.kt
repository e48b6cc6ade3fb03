/*
 * Resumes a suspended LoaderUtils.load call: invokeSuspend saves the resumed value, sets the sign
 * bit of stateLabel (label 1 becomes Int.MIN_VALUE + 1) and re-enters load with itself.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.Ref

class LoadContinuation(completion: Continuation<Any?>?) : ContinuationImpl(completion) {
    var holder: Ref.ObjectRef<Any?>? = null
    var lifecycle: dw4? = null
    var result: Any? = null
    var stateLabel: Int = 0

    override fun invokeSuspend(value: Result<Any?>): Any? {
        result = value
        stateLabel = stateLabel or Int.MIN_VALUE
        return LoaderUtils.load(null, this)
    }
}
