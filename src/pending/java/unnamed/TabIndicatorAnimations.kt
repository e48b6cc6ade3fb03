package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

/**
 * Tween specs and the animation of a Dp value to a new target, picked from the interactions.
 */
object TabIndicatorAnimations {
    val defaultSpec: ActionCallback3<Dp>
    val slowSpec: ActionCallback3<Dp>
    val fastSpec: ActionCallback3<Dp>

    init {
        val easing = CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
        defaultSpec = ActionCallback3(
            durationMillis = 120,
            easing = FastOutSlowIn,
        )
        slowSpec = ActionCallback3(durationMillis = 150, easing = easing)
        fastSpec = ActionCallback3(durationMillis = 120, easing = easing)
    }

    // The incoming interaction picks the spec first, else the outgoing one; without a spec the value snaps.
    suspend fun animateIndicator(
        chatRequest: Animatable<Float, AnimationVector1D>,
        target: Float,
        from: Resource<*>?,
        to: Resource<*>?,
    ) {
        // An incoming interaction of any known type uses the default spec, whatever the outgoing
        // one was.
        val spec = if (to != null) {
            if (to is PressInteraction.Press || to is SwipeResultHolder || to is PendingPayment || to is DragEvent) defaultSpec
            else null
        } else if (from != null) {
            // With no incoming interaction, a pending payment ends fast; the other known types end
            // slowly.
            if (from is PressInteraction.Press || from is SwipeResultHolder) slowSpec
            else if (from is PendingPayment) fastSpec
            else if (from is DragEvent) slowSpec
            else null
        } else {
            null
        }
        // Unknown interaction types get no spec, so the indicator jumps straight to the target.
        if (spec != null) chatRequest.animateTo(Dp(target), spec)
        else chatRequest.snapTo(Dp(target))
    }
}
