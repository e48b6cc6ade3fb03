/*
 * A suspend block that checks a contact-us UI state once per run and reacts to it: loaded data
 * goes to onResult, and a message is shown as a toast through androidContext. invoke builds a
 * fresh instance with create and runs its invokeSuspend at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class ResultEffectLambda(
    @JvmField val onResult: Function1<Any?, Any?>,
    @JvmField val androidContext: Context,
    @JvmField val state: MutableState<*>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    /**
     * The value argument is ignored; the copy shares onResult, the context and the state, and only
     * rebinds the completion.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val currentState = state
        return ResultEffectLambda(onResult, androidContext, currentState, completion as Continuation<Any?>) as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope?, p2 as Continuation<*>) as ResultEffectLambda).invokeSuspend(Result.success(Unit))
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        val current: State<*> = state
        if (!(current.value as ContactUsUiState).isLoading && (current.value as ContactUsUiState).data != null) {
            val value = (current.value as ContactUsUiState).data
            onResult.invoke(value!!)
        }
        // Both checks need isLoading to be false and are independent of each other, so one run can
        // deliver data and also show a toast.
        if (!(current.value as ContactUsUiState).isLoading && (current.value as ContactUsUiState).message != null) {
            val message = (current.value as ContactUsUiState).message
            AppUtils.showToastOn(androidContext, message!!)
        }
        return Unit
    }
}
