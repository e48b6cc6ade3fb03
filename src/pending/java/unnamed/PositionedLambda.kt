package unnamed

/** Re-invokes the captured composable with its original arguments to recompose. */
class PositionedLambda(
    val startX: Long,
    val startY: Float,
    val endX: Float,
    val changedFlags: Int,
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, index: Int) {
        // Both parameters are ignored; the captured values are reused with bit 0 of the changed
        // flags set before mixing.
        PositionedComposables.positioned(startX, startY, endX, composer, ChangedFlags.mixBits(changedFlags or 1))
    }
}
