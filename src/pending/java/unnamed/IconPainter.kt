/*
 * Draws an icon at the right edge of the draw area, centered vertically, as a circle when shape
 * matches 1 and as a square otherwise.
 */
package unnamed

class IconPainter(
    val color: Long,
    val shape: Int
) {

    operator fun invoke(scope: DrawScope) {
        // Icon size is the configured pixel size capped at the area's height; offset is the
        // leftover height split evenly and also serves as the right margin. Example: height 40 and
        // size 24 give offset 8.
        val size = minOf(scope.toPx(IconDimens.size), Size.height(scope.size()))
        val offset = (Size.height(scope.size()) - size) / 2f

        if (ShapeType.matches(shape, 1)) {
            val radius = size / 2f

            DrawScope.drawCircle(
                scope,
                color,
                radius,
                GeometryUtils.offset(
                    Size.width(scope.size()) - radius - offset,
                    Size.height(scope.size()) / 2f
                ),
                null,
                120
            )
        } else {
            DrawScope.drawRect(
                scope,
                color,
                GeometryUtils.offset(
                    Size.width(scope.size()) - size - offset,
                    (Size.height(scope.size()) - size) / 2f
                ),
                ImageUtils.size(size, size),
                0f,
                null,
                0,
                120
            )
        }
    }
}
