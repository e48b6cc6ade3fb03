package unnamed

class CreateOfferStateLambda(
    private val `$skipHalfExpanded`: Boolean,
    private val `$density`: ScreenDensity,
    private val `$initialPosition`: BottomSheetPosition,
    private val `$confirmPositionChange`: (BottomSheetPosition) -> Boolean,
    private val `$skipHidden`: Boolean,
) : () -> BottomSheetStateHolder {
    /**
     * A new holder is built on each call, so callers must remember the result to keep sheet state
     * across recompositions.
     */
    override fun invoke(): BottomSheetStateHolder {
        return BottomSheetStateHolder(
            `$skipHalfExpanded`, `$density`, `$initialPosition`, `$confirmPositionChange`, `$skipHidden`
        )
    }
}
