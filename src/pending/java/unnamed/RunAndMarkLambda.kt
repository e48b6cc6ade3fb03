/*
 * Wraps another two-argument suspend lambda: it runs block with the MapStateSnapshot scope, then
 * sets the marked flag on the snapshot that block returns, and returns that snapshot. If block
 * suspends, the marking happens on the resume through label 1.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class RunAndMarkLambda(function: Function2<*, *, *>, completion: Continuation<*>?) :
    SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    var label = 0

    var scope: Any? = null

    /**
     * The function must be a SuspendLambda, or construction throws ClassCastException.
     */
    val block: SuspendLambda = function as SuspendLambda

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // The new instance shares block and only adds the scope, so one wrapper can serve many
        // runs.
        val runAndMarkLambda = RunAndMarkLambda(block as Function2<*, *, *>, completion)
        runAndMarkLambda.scope = value
        return runAndMarkLambda
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val runAndMarkLambda = create(p1 as MapStateSnapshot, p2 as Continuation<*>)
        return (runAndMarkLambda as RunAndMarkLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val mapStateSnapshot: MapStateSnapshot
        val suspended = COROUTINE_SUSPENDED
        val outcome: Any?
        when (label) {
            0 -> {
                mapStateSnapshot = this.scope as MapStateSnapshot
                label = 1
                outcome = (block as Function2<Any?, Any?, Any?>).invoke(mapStateSnapshot, this)
                if (outcome === suspended) return suspended
            }
            1 -> {
                // A failed block result is rethrown here, so nothing is marked.
                outcome = result.getOrThrow()
            }
            else -> {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
        }
        // The result must be both a MapStateSnapshot and a MarkableMapState, or a
        // ClassCastException is thrown before marking.
        val snapshot = outcome as MapStateSnapshot
        (snapshot as MarkableMapState).marked.set(true)
        return snapshot
    }
}
