// SuspendLambda is internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import android.content.Context
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A two-argument coroutine body that reads the ContactUsUiState held in state and, when it carries
 * a message, logs that message and shows it as a toast in context.
 */
class ShowErrorToastLambda(
    @JvmField val state: State<*>,
    @JvmField val context: Context,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Builds a new instance with the same state and context, bound to the given completion; value
     * is ignored because the body takes no input.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return ShowErrorToastLambda(state, context, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // p1 must be a CoroutineScope and p2 a Continuation, or the casts throw
        // ClassCastException; a fresh copy is created and run once with a Unit success.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as ShowErrorToastLambda)
            .invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
      // A failed result is rethrown here, before any state is read.
      result.getOrThrow()
      // Nothing is logged or shown when message is null; each cast throws ClassCastException if
      // the value is not a ContactUsUiState.
      if((state.value as ContactUsUiState).message != null) {
          AppLogger.instance.log((state.value as ContactUsUiState).message)
          AppUtils.showToastOn(context, (state.value as ContactUsUiState).message.toString())
      }
      // The body never suspends, so it finishes in one call and always returns Unit.
      return Unit
    }
}
