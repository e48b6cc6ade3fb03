package unnamed

/**
 * One point of the fling spline that `BezierEasing.createEasing` reads off its sample table: the
 * distance covered (0 to 1) and the curve's slope there.
 */
class EasingCurve(@JvmField val distanceCoefficient: Float, @JvmField val velocityCoefficient: Float)
