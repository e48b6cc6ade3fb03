/*
 * Coroutine body that subscribes to source.observe() and collects the flow with a
 * CallbackDispatcher built over list, so list receives what the dispatcher does with each emission
 * until collect returns. create builds a fresh instance from the captured source and list,
 * ignoring its first argument, and invoke starts that instance at label 0.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Collects the flow of [source] into [list].
 */
class NotificationCollectLambda(val source: RemoteImage,
                                val list: java.util.ArrayList,
                                continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(theObject: Any?, continuation: Continuation<*>): Continuation<Unit> {
        return NotificationCollectLambda(source, list, continuation as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as NotificationCollectLambda)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(p1: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                p1.getOrThrow()
                val flow = source.observe()
                val flowCollector = CallbackDispatcher(2, list)
                // Set before collect so that, if collect suspends, the resume enters state 1,
                // which only checks for a failure.
                this.label = 1
                if (flow.collect(flowCollector, this) === coroutineSuspended) {
                    return coroutineSuspended
                }
            }

            1 -> {
                p1.getOrThrow()
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached both when collect returns directly and after a resume in state 1.
        return Unit
    }
}
