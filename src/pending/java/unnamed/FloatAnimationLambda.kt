/*
 * Suspend lambda that animates owner's offset from its current value to the position valueSource
 * gives for input, and reports each step through a RangeChangeHandler bound to the drag scope.
 * invoke copies the lambda with its three arguments and starts the state machine in invokeSuspend.
 * There, label 0 starts the animation and label 1 resumes after it.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.internal.Ref

class FloatAnimationLambda(
    val owner: AnimationController,
    val tolerance: Float,
    completion: Continuation<Any?>?
) :
    SuspendLambda(4, completion),
    Function4<Any?, Any?, Any?, Any?, Any?> {
    var label = 0
    var scope: ActionState? = null
    var valueSource: MapDraggableAnchors? = null
    var input: Any? = null

    override fun invoke(
        scope: Any?,
        valueSource: Any?,
        input: Any?,
        completion: Any?,
    ): Any? {
        val dragScope = scope as ActionState
        val anchors = valueSource as MapDraggableAnchors
        val continuation = completion as Continuation<Any?>
        // A fresh copy is made for each call, so the arguments of one invocation are never stored
        // on this instance.
        val lambda = FloatAnimationLambda(owner, tolerance, continuation)
        lambda.scope = dragScope
        lambda.valueSource = anchors
        lambda.input = input
        return lambda.invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                val dragScope = scope
                val target = valueSource!!.positionOf(input)
                // When positionOf returns NaN, the lambda returns Unit without animating.
                if (!target.isNaN()) {
                    val current = Ref.FloatRef()
                    // A NaN current offset is treated as 0, so a NaN offset with target 120
                    // animates from 0 to 120.
                    val start = if (owner.offsetState.floatValue().isNaN()) {
                        0.0f
                    } else {
                        owner.offsetState.floatValue()
                    }
                    current.element = start
                    val handler = RangeChangeHandler(dragScope, current)
                    scope = null
                    valueSource = null
                    // label is advanced before the call, so a resumption enters branch 1 and only
                    // checks the result.
                    label = 1
                    if (StateFlowConverter.animateTo(
                            start,
                            target,
                            tolerance,
                            owner.animationSpec,
                            handler,
                            this
                        ) == singletons
                    ) {
                        return singletons
                    }
                }
            }

            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
