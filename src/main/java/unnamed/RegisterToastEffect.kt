/*
 * A two-argument suspend lambda run as a coroutine effect that reacts to a success message in the
 * register form state. If one is present, it shows it as a toast, clears it on the view model,
 * passes the user id to `load` and then calls `browser`. create and invoke follow the usual
 * pattern: copy the captures onto a new instance, then run invokeSuspend once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.auth.register.viewmodels.RegisterViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import unnamed.registerFormState as uiState

class RegisterToastEffect(
    val uiState: MutableState<RegisterState2>,
    val androidContext: Context?,
    val isViewModel: RegisterViewModel,
    val load: StringCallback,
    val browser: MultiActionLambda,
    continuation: Continuation<Any?>?,
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return RegisterToastEffect(uiState, androidContext, isViewModel, load, browser, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as RegisterToastEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        result.getOrThrow()
        // Nothing runs when the message is null; when it is present, `androidContext` must be
        // non-null or the toast call throws.
        uiState.value.getOrCreateSuccess?.let { message ->
            AppUtils.showToast(androidContext!!, message)
            // The message is cleared on the view model's `uiState` through copy, not on the
            // captured `uiState`.
            isViewModel.uiState.value = isViewModel.uiState.value.copy(getOrCreateSuccess = null)
            // The id is read after the reset and may be null when `userDetails` or its id is
            // absent.
            load(uiState.value.userDetails?._id)
            browser()
        }
        return Unit
    }
}
