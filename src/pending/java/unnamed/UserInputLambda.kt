/*
 * Runs one scroll on a ScrollableKeyNode's scrollable state as user input. The scroll body is a
 * DelayedUpdateLambda built from the stored time. The first entry starts the scroll, and if it
 * suspends, the label-1 resume only rethrows a failure and returns Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class UserInputLambda(val modifier: ScrollableKeyNode, val time: Long, completion: Continuation<Any?>?) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return if (label == 0) {
            result.getOrThrow()
            val status = modifier.scrollableState
            val userInput = UserInputType.UserInput
            val operation = DelayedUpdateLambda(time, null)

            // This is set before scrolling, so a suspended scroll resumes into the else branch
            // instead of starting another scroll.
            label = 1
            if (status.scroll(userInput, operation, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            Unit
        } else {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()

            Unit
        }
    }

    /**
     * Copies the node and time into a new instance tied to the given completion.
     */
    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return UserInputLambda(modifier, time, completion as Continuation<Any?>)
    }

    public override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as UserInputLambda).invokeSuspend(Result.success(Unit))
}
