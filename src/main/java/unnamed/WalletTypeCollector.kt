/*
 * Coroutine body that copies the selected index from an int state into the view model's credit
 * type text: 0 becomes "CREDIT" and any other value becomes "DEBIT". create builds a fresh
 * instance bound to the same model and state, and invoke runs it at once with a success result.
 * invokeSuspend does all the work without ever suspending.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import androidx.compose.runtime.MutableIntState
import com.app.tripitacaandroidapplication.features.traveller.wallet.WalletViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class WalletTypeCollector(
    @JvmField val model: WalletViewModel?,
    @JvmField val selectedType: MutableIntState?,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return WalletTypeCollector(model, selectedType, completion)
    }

    override fun invoke(scopeValue: Any?, completionValue: Any?): Any? {
        return (create(scopeValue as CoroutineScope?, completionValue as Continuation<*>) as WalletTypeCollector).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(outcome: Result<Any?>): Any? {
        outcome.throwOnFailure()
        // Both fields are nullable, and the !! checks throw if either is null.
        val value: Int = selectedType!!.intValue
        val text = model!!.selectedCreditTypeState
        // Retries until the new type is swapped in
        if (value == 0) {
            // Each pass rereads the current value and compares against it, so a write made by
            // another writer in between makes compareAndSet fail and the loop tries again.
            do {
                val current = text.value
            } while (!text.compareAndSet(current, "CREDIT"))
        } else {
            do {
                val current = text.value
            } while (!text.compareAndSet(current, "DEBIT"))
        }
        // There is no suspension point, so the coroutine finishes in a single step.
        return Unit
    }
}
