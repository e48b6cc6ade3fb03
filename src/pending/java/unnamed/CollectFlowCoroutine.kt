/*
 * Runs as a two-argument suspend lambda that builds a flow from the scope function and collects it
 * with a collector that wraps the producer. invoke goes through create, which makes a fresh copy
 * and stores the first argument in receiver, then starts invokeSuspend with a success result.
 * label records where the state machine resumes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class CollectFlowCoroutine(
    val scope: () -> Any?,
    val producer: (Any?, Any?) -> Any?,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label = 0
    /**
     * Set only by create; label 0 casts it to CoroutineScope, so it must hold a scope before the
     * first run.
     */
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = CollectFlowCoroutine(scope, producer, completion as Continuation<Any?>)
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A first argument that is not a CoroutineScope throws ClassCastException here, before any
        // flow work starts.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as CollectFlowCoroutine).invokeSuspend(Result.success(Unit))
    }

    /**
     * Suspends while the flow is collected; resuming with label 1 only rethrows a failure.
     */
    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSuspended = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.throwOnFailure()
                val coroutineScope = receiver as CoroutineScope
                // A shared slot for the collector to pass state between emissions.
                val ref = Ref.ObjectRef<Any?>()
                val flow = FlowBuilders.fromProducer(scope)
                val collector = CollectorAdapter(ref, coroutineScope, producer)
                // The label is set before collect so that resuming continues past it.
                label = 1
                // When collect finishes without suspending, control falls straight through to
                // return Unit.
                if (flow.collect(collector, this) === coroutineSuspended) return coroutineSuspended
            }

            1 -> result.throwOnFailure()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        // Reached after collection completes, whether synchronously or on a successful resume at
        // label 1.
        return Unit
    }
}
