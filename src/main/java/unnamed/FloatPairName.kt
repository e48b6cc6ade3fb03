package unnamed

// Names that switch classes of the first commit read under another spelling, joined to the build's.

/**
 * Compose's two-float animation vector (`v1`, `v2`): the two-float converters build it from a packed size
 * (NavigationAndConversionLambda's else branch).
 */
typealias FloatPair = androidx.compose.animation.core.AnimationVector2D
