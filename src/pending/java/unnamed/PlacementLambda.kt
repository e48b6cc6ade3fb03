/*
 * Places a child at the offset that measurePolicy.content returns for the leftover space and
 * layout direction.
 */
package unnamed

import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable

class PlacementLambda(val measurePolicy: ConstrainedMeasurePolicy, val x: Int, val placeable: Placeable, val y: Int, val layoutScope: MeasureScope) : (o97) -> Unit {
    override fun invoke(scope: o97) {
        // Leftover space is x minus width and y minus height: x 100 with width 40 gives 60.
        o97.e(scope, placeable, ((measurePolicy.content as (Any?, Any?) -> Any?).invoke(rg4(AppKit.pack(x - placeable.width, y - placeable.height)), layoutScope.getLayoutDirection()) as IntOffset).packedValue)
    }
}
