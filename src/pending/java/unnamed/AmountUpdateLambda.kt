/*
 * A suspend function object that reads the updater held by an InteractionIndicationNode as a
 * one-dimensional Float Animatable. It calls updateTo on it with the stored amount and callback.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

class AmountUpdateLambda(
    private val holder: InteractionIndicationNode,
    private val amount: Float,
    private val callback: ActionCallback3
) : suspend (CoroutineScope) -> Unit {

    override suspend operator fun invoke(scope: CoroutineScope) {
        // The cast throws unless the holder's updater is an Animatable.
        val notifier = holder.updater as Animatable<Float, AnimationVector1D>
        notifier.updateTo(amount, callback)
    }
}
