/*
 * Shows a pending payment error message as a toast and then asks the view model to clear it, as a
 * coroutine body that never suspends. invoke copies the captured state, context and view model
 * into a fresh instance through create and runs its body once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import android.content.Context
import com.app.tripitacaandroidapplication.features.traveller.shared.PayNowViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

class PayNowSuspendBlock(
    private val state: MutableState<
            PayNowUiState
            >,
    private val context: Context?,
    private val viewModel: PayNowViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Unit>, Any?> {

    override fun create(
        value: Any?,
        completion: Continuation<*>
    ): Continuation<Unit> {

        return PayNowSuspendBlock(
            state,
            context,
            viewModel,
            completion as Continuation<Any?>
        ) as Continuation<Unit>
    }

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Unit>
    ): Any? =
        (
                create(p1, p2)
                        as PayNowSuspendBlock
                ).invokeSuspend(Result.success(Unit))

    override fun invokeSuspend(
        result: Result<Any?>
    ): Any? {
        result.getOrThrow()

        val message =
            state.value.errorMsg

        // A null errorMsg does nothing, and clearError only runs after a toast has been shown.
        message?.let {

            // context must be non-null whenever a message is present, or this throws before
            // clearError is reached.
            AppUtils.showToast(
                context!!,
                it
            )

            viewModel.clearError()
        }

        return Unit
    }
}
