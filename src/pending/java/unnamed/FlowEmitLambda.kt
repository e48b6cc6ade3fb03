/*
 * Emits the value held in a shared Ref to a flow collector as a one-argument suspend lambda,
 * turning the marker object back into null. The Ref is cleared once the emit has completed, either
 * at once or on the later label-1 resume.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

class FlowEmitLambda(
    val collector: FlowCollector,
    completion: Continuation<Any?>?,
    val ref: Ref.ObjectRef<Any?>
) : SuspendLambda(1, completion), Function1<Any?, Any?> {
    /**
     * 0 means not started and 1 means suspended inside emit; other values are rejected.
     */
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        return if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.getOrThrow()

            Unit
        } else {
            result.getOrThrow()
            // The marker object stands for a null value.
            val nullMarker = CardComponents.nullMarker
            val value = ref.element
            val emitted = if (value === nullMarker) null else value

            label = 1
            // If emit suspends, this early return skips the also block, so the Ref keeps its value
            // until the resume finishes.
            if (collector.emit(emitted, this) === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED
            }

            Unit
        }.also { ref.element = null }
    }

    /**
     * The new instance shares the same Ref object, so clearing it is visible to every holder of
     * that Ref.
     */
    override fun create(completion: Continuation<*>): Continuation<Any?> {
        return FlowEmitLambda(collector, completion as Continuation<Any?>, ref)
    }

    override fun invoke(p1: Any?): Any? =
        (create(p1 as Continuation<*>) as FlowEmitLambda).invokeSuspend(Result.success(Unit))
}
