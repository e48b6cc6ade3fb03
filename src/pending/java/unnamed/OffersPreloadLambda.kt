/*
 * Starts the first list item as a NetworkHandler. When the screen state has a preload target, it
 * then suspends in OfferPreloader.preload with the given animatable. Label 0 does this work, and
 * label 1 is the resume point after preload suspends.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda

class OffersPreloadLambda(
    val items: List<Any?>,
    val screenState: OffersScreenState,
    val amountUpdater: Animatable<Float, AnimationVector1D>,
    completion: Continuation<Any?>?
) : SuspendLambda(2, completion), Function2<Any?, Any?, Any?> {
    var label = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        val coroutineSingletons = COROUTINE_SUSPENDED
        when (label) {
            0 -> {
                result.getOrThrow()
                (ListUtils2.firstItem(items) as NetworkHandler).start()

                // With no target, the lambda finishes right after starting the handler and never
                // touches amountUpdater.
                val target = screenState.preloadTarget
                if (target != null) {
                    // This is set before the call, so a suspended preload resumes into branch 1.
                    // That branch only rethrows a failure.
                    label = 1
                    if (OfferPreloader.preload(target, amountUpdater, this) === coroutineSingletons) {
                        return coroutineSingletons
                    }
                }
            }
            1 -> result.getOrThrow()
            else -> throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }

        return Unit
    }

    /**
     * Copies the list, screen state and animatable into a new instance per start.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Any?> {
        return OffersPreloadLambda(items, screenState, amountUpdater, completion as Continuation<Any?>)
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1, p2 as Continuation<*>) as OffersPreloadLambda).invokeSuspend(Result.success(Unit))
}
