/*
 * Holds the suspended state of LockedRunner.runLocked. invokeSuspend stores the resumed result,
 * sets the sign bit of label to mark the call as a resumption, and re-enters runLocked with
 * itself.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Continuation class for [LockedRunner.runLocked].
 */
class StateMachineContinuation(
  val outer: LockedRunner,
  completion: ContinuationImpl
) :
  ContinuationImpl(completion) {
  var value: Any? = null
  var state: LockHandle? = null
  var result: Any? = null
  var label = 0
  override fun invokeSuspend(result: Result<Any?>): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return outer.runLocked(this)
  }
}
