/*
 * Coroutine body that watches an observed state through a snapshot flow, lets values through only
 * after 500 ms without change, and hands each to MessagingCollectLambda via collectLatest, so a
 * newer value cancels work still running for an older one. It stays suspended while collection
 * lasts.
 */
@file:Suppress("EXPOSED_SUPER_CLASS")

package unnamed

import com.app.tripitacaandroidapplication.features.chat.new_messaging.MessagingViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function2

class MessagingDelayLambda(
    private val source: ObservedState, private val viewModel: MessagingViewModel,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion),
    Function2<CoroutineScope, Continuation<Any?>, Any?> {
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
        MessagingDelayLambda(source, viewModel, completion as Continuation<Any?>)

    override fun invoke(
        p1: CoroutineScope,
        p2: Continuation<Any?>
    ): Any? = (create(p1, p2) as MessagingDelayLambda).invokeSuspend(Result.success(Unit))

    private var label: Int = 0
    override fun invokeSuspend(result: Result<Any?>): Any? {
        val singletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                // Changes at 0, 200 and 900 ms emit the 200 ms value at 700 ms and the 900 ms
                // value at 1400 ms.
                val state = source
                // Debounced stream of state changes, collected with the latest value only
                val delayed =
                    FlowOperators.debounce(ComposeHelpers.snapshotFlow(StateSetterLambda2(state, 29)), 500L)
                val collector = MessagingCollectLambda(state, viewModel, null)
                // Set before collecting, so the resume lands in branch 1 instead of starting a
                // second collection.
                label = 1
                if (FlowOperators.collectLatest(
                        delayed,
                        collector,
                        this
                    ) == singletons
                ) return singletons
            }

            // Resumed once collection has ended; a failed result is rethrown.
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        return Unit
    }
}
