/*
 * Places measured items in a placement scope. Index 0 treats items as MeasuredItem with one packed
 * offset each; any other index treats them as MeasuredItemWithOffsets with an x/y pair per
 * placeable. Both paths check positioning, mirror for reverseLayout, add visualOffset and end by
 * reading state.value.
 */
package unnamed

import androidx.compose.ui.layout.Placeable

class PlacementScopeAction(
    val positionedItems: ArrayList<*>,
    val state: MutableState<Any?>,
    val index: Int
) : Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(p1: Placeable.PlacementScope) {
        when (index) {
            0 -> {
                val scope = p1
                for (i in positionedItems.indices) {
                    val positionedItem = positionedItems[i] as MeasuredItem
                    // A layoutSize of Int.MIN_VALUE marks an item that hasn't been positioned, so
                    // placement throws instead of going on.
                    if (positionedItem.layoutSize == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val size = positionedItem.placeables
                    for (i1 in size.indices) {
                        val placeable = size[i1]
                        var offset = positionedItem.offset
                        val y = positionedItem.key
                        positionedItem.animator.getAnimation(i1, y)
                        if (positionedItem.reverseLayout) {
                            // Offsets pack x in the high 32 bits and y in the low 32. In reverse
                            // layout, y becomes layoutSize - y - height; for example, layoutSize
                            // 500, y 100 and height 50 give 350.
                            offset = FontFamilyResolver.packOffset(
                                (offset shr 32).toInt(),
                                positionedItem.layoutSize - (offset and 0xffffffffL).toInt() - placeable.height
                            )
                        }
                        Placeable.PlacementScope.placeRelative(
                            scope,
                            placeable,
                            offset + positionedItem.visualOffset
                        )
                    }
                }
                // Reading state.value during placement records the read, so a later change to it
                // makes placement run again.
                state.value
            }

            else -> {
                val scope = p1
                for (i in positionedItems.indices) {
                    val item = positionedItems[i] as MeasuredItemWithOffsets
                    if (item.layoutSize == Int.MIN_VALUE) {
                        throw IllegalArgumentException("position() should be called first")
                    }
                    val placeables = item.placeables
                    for (i1 in placeables.indices) {
                        val placeable = placeables[i1]
                        // Placeable i1 reads its pair from offsets at 2*i1 and 2*i1+1, so
                        // placeable 1 uses entries 2 and 3.
                        var offset: Long = FontFamilyResolver.packOffset(
                            (item.offsets[2 * i1 + 0]).toInt(),
                            (item.offsets[2 * i1 + 1]).toInt()
                        )
                        if (item.reverseLayout) {
                            // Only the main-axis coordinate is mirrored: y when vertical, x
                            // otherwise. Each becomes layoutSize minus the coordinate minus the
                            // placeable's extent on that axis.
                            offset = FontFamilyResolver.packOffset(
                                if (item.isVertical) (offset shr 32).toInt() else item.layoutSize - (offset shr 32).toInt() - (if (item.isVertical) placeable.height else placeable.width),
                                if (item.isVertical) item.layoutSize - (offset and 0xffffffffL).toInt() - (if (item.isVertical) placeable.height else placeable.width) else (offset and 0xffffffffL).toInt()
                            )
                        }
                        val color = offset + item.visualOffset
                        // Vertical items use placeRelative, which mirrors x in right-to-left
                        // layouts; horizontal items use place, which does not, since their x was
                        // already handled above.
                        if (item.isVertical) {
                            Placeable.PlacementScope.placeRelative(scope, placeable, color)
                        } else {
                            Placeable.PlacementScope.place(scope, placeable, color)
                        }
                    }
                }
                state.value
            }
        }
    }
}
