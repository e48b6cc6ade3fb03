package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Names that the files of this group use for library classes and members, joined to them.

/**
 * The Float Animatable that an animate-or-snap step moves (AnimateToValueSuspend): Compose's
 * Animatable, whose written-out copy the tree names `ChatRequestHandler`.
 */
typealias AmountUpdater = Animatable<Float, AnimationVector1D>

/** animation-core's easing curves under the holder's other name (its `defaultEasing` is FastOutSlowIn). */
typealias EasingCurves = Easings

/** A Float Animatable's value after its last move (Animatable.value), as AnimateToValueSuspend reads it. */
fun androidx.compose.animation.core.Animatable<Float, androidx.compose.animation.core.AnimationVector1D>.currentValue(): Float = value
