/*
 * Runs as a suspend block that, given a CoroutineScope receiver, asks CoroutineLauncher to launch
 * two inner blocks in that scope: first DualLaunchInner with viewModel, stateWrapper and block,
 * then SecondLaunchInner with viewModel and second. It returns whatever the second launch call
 * returns.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class DualLaunchCoroutine(
    val viewModel: OfferSyncSession,
    val stateWrapper: StateWrapper,
    val block: () -> Unit,
    val second: BranchingLambda,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {
    var receiver: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val coroutine = DualLaunchCoroutine(viewModel, stateWrapper, block, second, completion as Continuation<Any?>)
        // receiver is set only here, so invokeSuspend works only on instances made by create. An
        // instance built directly fails the cast on its null receiver.
        coroutine.receiver = value
        return coroutine
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as DualLaunchCoroutine).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.throwOnFailure()
        val scope = receiver as CoroutineScope
        CoroutineLauncher.launch(
            scope,
            null,
            null,
            DualLaunchInner(viewModel, stateWrapper, block, null),
            3,
        )
        return CoroutineLauncher.launch(
            scope,
            null,
            null,
            SecondLaunchInner(viewModel, second, null),
            3,
        )
    }
}
