/*
 * Places up to three Placeables into a PlacementArea at given offsets. The two public constructors
 * differ in parameter order and set the kind. The first places each item at its own coordinate
 * pair. The second centres the background in a thirdX by thirdY box.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Lambda

class ItemPlacementLambda private constructor(
    val kind: Int,
    val background: Placeable?,
    val firstX: Int,
    val firstY: Int,
    val middle: Placeable,
    val secondX: Int,
    val secondY: Int,
    val foreground: Placeable,
    val thirdX: Int,
    val thirdY: Int
) : Lambda<Unit>(1), Function1<PlacementArea, Unit> {

    constructor(
        background: Placeable?,
        firstX: Int,
        firstY: Int,
        middle: Placeable,
        secondX: Int,
        secondY: Int,
        foreground: Placeable,
        thirdX: Int,
        thirdY: Int
    ) : this(1, background, firstX, firstY, middle, secondX, secondY, foreground, thirdX, thirdY)

    /**
     * Here middle comes before firstX, so firstX and firstY position the middle, and secondX and
     * secondY position the foreground.
     */
    constructor(
        background: Placeable?,
        middle: Placeable,
        firstX: Int,
        firstY: Int,
        foreground: Placeable,
        secondX: Int,
        secondY: Int,
        thirdX: Int,
        thirdY: Int
    ) : this(0, background, firstX, firstY, middle, secondX, secondY, foreground, thirdX, thirdY)

    override fun invoke(drawScope: PlacementArea) {
        when (kind) {
            0 -> {
                // the background is centred within thirdX by thirdY
                val bg = background
                if (bg != null) {
                    // Integer division truncates: a box width of 101 with a 40-pixel-wide
                    // background gives x = 30.
                    drawScope.place(
                        bg, (thirdX - bg.width) / 2, (thirdY - bg.height) / 2
                    )
                }
                drawScope.place(middle, firstX, firstY)
                drawScope.place(foreground, secondX, secondY)
            }
            else -> {
                // Items are placed in the order background, middle, foreground, each at its own
                // coordinate pair.
                drawScope.place(background, firstX, firstY)
                drawScope.place(middle, secondX, secondY)
                drawScope.place(foreground, thirdX, thirdY)
            }
        }
    }
}
