/*
 * Runs as a two-step suspend block given a PointerInputScope. On the first call it builds an
 * InputViewHolder from the swipe state and the two interaction sources. It wraps the scope, the
 * swipe state and that holder in a SwipeBlock and hands it to CoroutineRunner.runScoped. label
 * records progress, so a resume after suspension only rethrows any failure and finishes. create
 * gives each run a fresh instance holding the scope value, and invoke starts it with a success
 * result.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class FlowCollectCoroutine(
    val swipeable: SwipeState,
    val result: MutableInteractionSource,
    val event: MutableInteractionSource,
    c: Continuation<*>?
) : SuspendLambda(2, c as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    /**
     * 0 before the first step and 1 once runScoped has been called; any other value makes
     * invokeSuspend throw.
     */
    var label: Int = 0
    /**
     * Set by create to the value passed in, and cast back to PointerInputScope in the first step.
     */
    var scope: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val result = this.result
        val event = this.event
        val async: FlowCollectCoroutine = FlowCollectCoroutine(
            this.swipeable,
            result,
            event,
            completion
        )
        async.scope = value
        return async as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerInputScope?, p2 as Continuation<*>) as FlowCollectCoroutine).invokeSuspend(
            Result.success(Unit)
        )
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val suspended = COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                // Rethrows a failure passed into the first call.
                result.getOrThrow()
                val scope: PointerInputScope = this.scope as PointerInputScope
                val swipe: SwipeState = this.swipeable
                val anchor: InputViewHolder = InputViewHolder(
                    swipe,
                    this.result,
                    this.event,
                    18
                )
                val coroutine: SwipeBlock = SwipeBlock(scope, swipe, anchor, null)
                // Set before the call, so a later resume lands in branch 1 instead of repeating
                // the setup.
                this.label = 1
                // If runScoped suspends, the marker is passed up and this coroutine resumes later
                // through the continuation given as this; otherwise it falls through and returns
                // Unit at once.
                if (CoroutineRunner.runScoped(coroutine, this) === suspended) {
                    return suspended
                }
            }
            // Resumed after the suspended call has finished
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
