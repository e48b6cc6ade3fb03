/*
 * Suspending callback that forwards to Animatable.confirm, reading the target, converter and
 * spring refs' elements only when it runs, so any reassignment made before invocation is used.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ConfirmCoroutineLambda(
    val animate: Animatable,
    val target: Ref.ObjectRef<AnimationTarget>,
    val typeConverter: Ref.ObjectRef<TwoWayConverter>,
    val animationScope: SuspendAnimationScope,
    val initialValue: Any?,
    val springSpec: Ref.ObjectRef<SpringSpec>,
    val startVelocity: VelocityState
) {
    suspend fun invoke(scope: CoroutineScope): Any? {
        return Animatable.confirm(
            animate,
            target.element,
            typeConverter.element,
            animationScope,
            initialValue,
            springSpec.element,
            startVelocity
        )
    }
}
