/*
 * Defers creating a SheetState: each invoke builds a new one from the five captured values, passed
 * on in the order they were captured.
 */
package unnamed

import androidx.compose.material3.SheetValue

class CreateOfferStateLambda(
    private val `$skipHalfExpanded`: Boolean,
    private val `$density`: Density,
    private val `$initialPosition`: SheetValue,
    private val `$confirmPositionChange`: (SheetValue) -> Boolean,
    private val `$skipHidden`: Boolean,
) : () -> SheetState {
    override fun invoke(): SheetState {
        return SheetState(
            `$skipHalfExpanded`, `$density`, `$initialPosition`, `$confirmPositionChange`, `$skipHidden`
        )
    }
}
