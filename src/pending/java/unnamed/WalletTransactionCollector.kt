/*
 * Coroutine body that, given a producer scope, calls BusinessScreens.collectIn with a
 * TransactionCollectLambda bound to owner. It works as a two-state machine: label 0 starts
 * collection and moves to label 1. If collectIn suspends, it returns COROUTINE_SUSPENDED and later
 * resumes with label 1. On resumption it only checks the outcome for failure and then finishes
 * with Unit.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class WalletTransactionCollector(
    @JvmField val owner: TransactionOwner?,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {
    @JvmField
    var label: Int = 0
    @JvmField
    var scopeArgument: Any? = null

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val collector = WalletTransactionCollector(owner, completion)
        // The scope is kept on the new instance because invokeSuspend reads it on its first run.
        collector.scopeArgument = value
        return collector
    }

    override fun invoke(scopeValue: Any?, completionValue: Any?): Any? {
        return (create(scopeValue as ProducerScopeHandle?, completionValue as Continuation<*>) as WalletTransactionCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        val state: Int = label
        if (state != 0) {
            if (state != 1) {
                // Any label other than 0 or 1 is rejected here.
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            outcome.throwOnFailure()
        } else {
            outcome.throwOnFailure()
            val scope = scopeArgument as ProducerScopeHandle?
            val block = TransactionCollectLambda(owner, null)
            // The label is set before the call so that a later resumption takes the finishing
            // branch instead of collecting again.
            label = 1
            if (BusinessScreens.collectIn(scope, block, this) === singletons) {
                return singletons
            }
        }
        // Reached both when collectIn returns without suspending and after a successful
        // resumption.
        return Unit
    }
}
