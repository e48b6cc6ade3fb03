package unnamed

/**
 * Maps the sheet offset to progress between the anchor and zero.
 */
internal class FractionProvider(private val anchor: Float, private val sourceState: SheetOffsetState) : Function0<Float> {
    // Fraction of the way from the anchor towards zero, clamped to 0..1
    override fun invoke(): Float {
        val current = anchor
        val offset = sourceState.offset.currentValue()
        val reference = SizeFormatter.baseline
        // Example: anchor 400, offset 100 gives (100-400)/(0-400) = 0.75; an anchor of zero
        // divides by zero.
        return ((offset - current) / (0.0f - current)).coerceIn(0.0f, 1.0f)
    }
}
