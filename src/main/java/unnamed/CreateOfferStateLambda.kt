package unnamed

import androidx.compose.material3.SheetValue


class CreateOfferStateLambda(
    private val `$skipHalfExpanded`: Boolean,
    private val `$density`: ScreenDensity,
    private val `$initialPosition`: SheetValue,
    private val `$confirmPositionChange`: (SheetValue) -> Boolean,
    private val `$skipHidden`: Boolean,
) : () -> BottomSheetState {
    /**
     * A new holder is built on each call, so callers must remember the result to keep sheet state
     * across recompositions.
     */
    override fun invoke(): BottomSheetState {
        return BottomSheetState(
            `$skipHalfExpanded`, `$density`, `$initialPosition`, `$confirmPositionChange`, `$skipHidden`
        )
    }
}
