/*
 * Places every placeable through placeBox, using the layout direction, the width and height held
 * in the refs, and the source's alignment.
 */
package unnamed

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

class PlaceablePlacementLambda(
    private val placeables: Array<Placeable>,
    private val items: List<Measurable>,
    private val density: MeasureScope,
    private val widthRef: Ref.IntRef,
    private val heightRef: Ref.IntRef,
    private val source: PlacementSource
) {
    operator fun invoke(scope: Placeable.PlacementScope) {
        // items[index] pairs by position, so items needs at least as many entries as placeables.
        placeables.forEachIndexed { index, placeable ->
            scope.placeBox(
                placeable, items[index], density.layoutDirection, widthRef.element, heightRef.element, source.alignment
            )
        }
    }
}
