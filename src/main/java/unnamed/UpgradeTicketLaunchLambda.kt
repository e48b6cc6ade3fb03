// SuspendLambda is internal to the Kotlin runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "UNCHECKED_CAST")

package unnamed

import com.app.tripitacaandroidapplication.features.traveller.trips.viewmodels.UpgradeTicketViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda

/**
 * A two-argument coroutine body that, when run, starts UpgradeTicketLoadLambda for sessionId as a
 * separate coroutine in the view model's scope.
 */
class UpgradeTicketLaunchLambda(
    @JvmField val viewModel: UpgradeTicketViewModel,
    @JvmField val sessionId: String,
    continuation: Continuation<*>?
) : SuspendLambda(2, continuation as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    /**
     * Copies viewModel and sessionId onto a new instance tied to completion; value is unused.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return UpgradeTicketLaunchLambda(viewModel, sessionId, completion)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Casts throw ClassCastException unless p1 is a CoroutineScope and p2 a Continuation.
        return (create(p1 as CoroutineScope, p2 as Continuation<*>) as UpgradeTicketLaunchLambda)
            .invokeSuspend(Result.success<Any?>(Unit))
    }

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // A failure passed in is rethrown before anything is launched.
        result.getOrThrow()
        // The load runs in viewModelScope rather than the caller's scope, so it is tied to the
        // view model's lifetime and this body does not wait for it.
        CoroutineLauncher.launch(
            viewModel.viewModelScope,
            null,
            null,
            UpgradeTicketLoadLambda(viewModel, sessionId, null),
            3
        )
        // Returns as soon as the launch is queued.
        return Unit
    }
}
