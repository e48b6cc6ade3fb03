package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D

// Names that the written-out animation steps use for library classes and members, joined to them.

/** A Float Animatable's value after its last move (Animatable.value), as AnimateToValueSuspend reads it. */
fun Animatable<Float, AnimationVector1D>.currentValue(): Float = value
