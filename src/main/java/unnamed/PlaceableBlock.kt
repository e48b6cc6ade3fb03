/*
 * Placement callback that puts the stored Placeable at offset zero in the given scope, by mode:
 * place, place with an IntOffset, placeWithLayer, or placeRelative for any other mode.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.Unit

class PlaceableBlock(private val target: Placeable, private val mode: Int) :
    (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (mode) {
            1, 3, 5, 6, 11, 14, 16 -> with(scope as Placeable.PlacementScope) { target.place(0, 0) }
            8 -> with(scope as Placeable.PlacementScope) { target.place(androidx.compose.ui.unit.IntOffset(0, 0)) }
            12 -> with(scope as Placeable.PlacementScope) { target.placeWithLayer(0, 0) }
            else -> with(scope as Placeable.PlacementScope) { target.placeRelative(0, 0) }
        }
    }
}
