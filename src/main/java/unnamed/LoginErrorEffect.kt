/*
 * A two-argument suspend lambda run as a coroutine effect: once the login form has stopped loading
 * and holds an error, it clears the view model's submit state, sets `silent` to false and calls
 * the captured callback. create copies the captured values onto a fresh instance tied to the given
 * completion, and invoke builds that instance and runs its body at once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.runtime.MutableState
import com.app.tripitacaandroidapplication.features.auth.login.viewmodels.LoginViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class LoginErrorEffect(
    val isUserEmailEmpty: LoginViewModel,
    val `$danke_fur_die_sie`: () -> Unit,
    val formState: MutableState<FormState>,
    val silent: MutableState<Boolean>,
    continuation: Continuation<Any?>?
) : SuspendLambda(2, continuation), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return LoginErrorEffect(isUserEmailEmpty, `$danke_fur_die_sie`, formState, silent, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as LoginErrorEffect).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failed result is rethrown here, before any state is touched.
        result.getOrThrow()
        // Both checks must hold, so an error that is still marked as loading does nothing until a
        // later run.
        if (!formState.value.isLoading && formState.value.error != null) {
            isUserEmailEmpty.clearSubmitState()
            silent.value = false
            `$danke_fur_die_sie`()
        }
        return Unit
    }
}
