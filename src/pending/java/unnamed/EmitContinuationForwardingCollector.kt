/*
 * Keeps the state of a ForwardingCollector's emit while it is suspended: on resume it stores the
 * result, sets the sign bit of label and calls emit again with itself, returning whatever emit
 * returns.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

// ContinuationImpl is internal to the standard library.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class EmitContinuation(
  @JvmField val collector: ForwardingCollector,
  completion: Continuation<Any?>?,
) : ContinuationImpl(completion) {
  var result: Result<Any?> = Result.success(null)

  @JvmField
  var label: Int = 0

  public override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    this.label = this.label or Int.MIN_VALUE
    return collector.emit(null, this)
  }
}
