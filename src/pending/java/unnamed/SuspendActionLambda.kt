/*
 * Runs one of two small suspend actions chosen by kind: kind 0 works on an EventStreamHolder, and
 * kind 1 calls the launchAction of a PaymentSheetHost. invoke ignores its first argument, makes a
 * fresh instance bound to the third argument as its continuation, and runs it at once.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class SuspendActionLambda : SuspendLambda, Function3<Any?, Any?, Any?, Any?> {
    private val kind: Int
    private val target: Any?

    constructor(kind: Int, target: Any?, completion: Continuation<Any?>?) : super(3, completion) {
        this.kind = kind
        this.target = target
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        return when (kind) {
            0 -> SuspendActionLambda(0, target as EventStreamHolder, p3 as Continuation<Any?>).invokeSuspend(Result.success(Unit))
            else -> {
                // For kind 1 the second argument must be a Number; anything else throws
                // ClassCastException before launchAction runs.
                p2 as Number
                p2.toFloat()
                SuspendActionLambda(1, target as PaymentSheetHost, p3 as Continuation<Any?>).invokeSuspend(Result.success(Unit))
            }
        }
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return when (kind) {
            0 -> {
                result.getOrThrow()
                (target as EventStreamHolder).javaClass
                Unit
            }
            else -> {
                result.getOrThrow()
                (target as PaymentSheetHost).launchAction.invoke()
                Unit
            }
        }
    }
}
