/*
 * Acts as either a draw block or a placement block, chosen by kind. Kind 0 draws the existing
 * content and then draws an area with the Brush and style on top of it. Any other kind places the
 * Placeable at the packed offset plus size, plus the Placeable's own placement offset, with the
 * layer block applied.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class DrawOrPlaceLambda(
    private val target: Any,
    private val offset: Long,
    private val size: Long,
    private val paint: Any,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        when (kind) {
            0 -> {
                val d = (scope as DrawScopeWrapper) as CanvasScope
                d.drawContent()
                val style = paint as DrawStyle
                // Content is drawn first, so the area is painted over it.
                DrawHelpers.drawArea(
                    d, target as Brush,
                    offset, size,
                    0f, style,
                    null, 104
                )
            }
            else -> {
                val d = scope as DrawScope
                val offset = this.offset
                val size = this.size
                val layerBlock = paint as LayerBlock
                val pl = target as Placeable
                // Each axis adds size to offset: offset (10, 20) with size (5, 5) packs to (15,
                // 25).
                with(d) {
                    // x sits in the high and y in the low 32 bits of each packed value
                    val gridOffset = FontFamilyResolver.packIntOffset(
                        (offset shr 32).toInt() + (size shr 32).toInt(),
                        (offset and 0xffffffffL).toInt() + (size and 0xffffffffL).toInt()
                    )
                    DrawScope.prepareForPlacement(d, pl)
                    // Placement adds the Placeable's own placementOffset to the computed grid
                    // position, at zero z-index.
                    pl.placeAt(OffsetMath.plus(gridOffset, pl.placementOffset), 0.0f, layerBlock)
                }
            }
        }
    }
}
