/*
 * Suspend lambda that receives a PointerInputScope, builds a CollectBlock from that scope, owner
 * and flow, and runs it through ScopeBuilders.withScope. create copies the captured owner and flow
 * into a new instance and stores the receiver in scope; invoke then starts that instance at label
 * 0. Label 1 is reached only when withScope suspended and the coroutine is later resumed.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.ui.input.pointer.PointerInputScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * Runs [CollectBlock] for [owner] and [flow] in a nested scope.
 */
class CollectFlowLambda4(val owner: Flow2,
                         val flow: CollectFlow,
                         continuation: Continuation<Any?>?) :
    SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var label: Int = 0
    /**
     * Receiver set by create; state 0 casts it to PointerInputScope, so invoke must be given that
     * type.
     */
    var scope: Any? = null

    @Suppress("UNCHECKED_CAST")
    override fun create(theObject: Any?, continuation: Continuation<*>): Continuation<Unit> {
        val lambdaInstance = CollectFlowLambda4(owner, flow, continuation as Continuation<Any?>)
        lambdaInstance.scope = theObject
        return lambdaInstance
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as PointerInputScope, p2 as Continuation<*>) as CollectFlowLambda4)
            .invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(obj: Result<Any?>): Any? {
        val coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED
        when (this.label) {
            0 -> {
                obj.getOrThrow()
                val scope = scope as PointerInputScope
                val block = CollectBlock(scope, owner, flow, null)
                // Set before the call so that a resume after suspension enters state 1 rather than
                // building the block again.
                this.label = 1
                if (ScopeBuilders.withScope(block, this) !== coroutineSuspended) {
                    return Unit
                }
                return coroutineSuspended
            }

            1 -> {
                // Rethrows a failure reported by withScope; otherwise the lambda finishes with
                // Unit.
                obj.getOrThrow()
                return Unit
            }

            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
    }
}
