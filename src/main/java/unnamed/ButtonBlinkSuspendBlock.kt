/*
 * Hides a Compose visibility flag 250 ms after this coroutine body starts, unless the watched
 * character is a space. invoke builds a fresh copy through create and runs it with a success
 * result, and label records whether the body is starting or resuming after the delay.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda

class ButtonBlinkSuspendBlock(
    private val watchedChar: Char,
    private val visibilityState: MutableState<Boolean>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<CoroutineScope, Continuation<Unit>, Any?> {

    private var label = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ButtonBlinkSuspendBlock(
            watchedChar = watchedChar,
            visibilityState = visibilityState,
            completion = completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        return (create(p1, p2) as ButtonBlinkSuspendBlock).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (label) {
            0 -> {
                result.getOrThrow()
                // Unless the character is a space, wait 250 ms and then hide
                if (watchedChar != ' ') {
                    // Set before the delay starts so that, if delay suspends, its later resume
                    // re-enters invokeSuspend in branch 1 and does the hide there.
                    label = 1
                    val delayed = (suspend { delay(250L) })
                        .startCoroutineUninterceptedOrReturn(this as Continuation<Unit>)
                    // When delay finishes without suspending, the flag is cleared right away
                    // instead of waiting for a resume.
                    if (delayed === COROUTINE_SUSPENDED) {
                        return COROUTINE_SUSPENDED
                    }
                    visibilityState.value = false
                }
            }

            1 -> {
                // A failed or cancelled delay arrives here as a failure and is rethrown, so the
                // flag stays visible.
                result.getOrThrow()
                visibilityState.value = false
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }
}
