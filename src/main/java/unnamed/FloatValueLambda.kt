package unnamed

/** A `Function0<Float>` returning a captured float value. */
class FloatValueLambda(val value: Float) : () -> Float {
    /** Returns the captured float value. */
    override fun invoke(): Float = value
}
