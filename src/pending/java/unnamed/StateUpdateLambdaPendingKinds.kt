package unnamed

import androidx.compose.ui.focus.FocusState
import com.app.tripitacaandroidapplication.network.domain.models.messaging.MessagesDto

/**
 * The kinds of [StateUpdateLambda] (StateUpdateLambdaKinds.kt) that wait for names no file holds: 8, a room
 * selection's `value` (the build's `RoomSelection` holds a quantity and a room); 28, a focus change
 * (`MinHeight`, held by the waiting ColorConstants.kt); and the rest, a cell's bottom border drawn
 * (`DrawScope2.drawSize` and its static `drawLine`, `CellConfiguration`). Nothing in the build makes
 * these kinds. They wait here as the first commit wrote them and go back into [StateUpdateLambda] when
 * those are in.
 */
class StateUpdateLambdaPendingKinds(
    private val state: MutableState<Any?>,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            8 -> {
                val result = result as RoomSelection
                state.value = result.value
            }
            28 -> {
                val result = result as FocusState
                // Only the focus flag is kept; MinHeight is read but not stored.
                val r = result.isFocused()
                val result2 = MinHeight
                state.value = r
            }
            else -> {
                val result2 = result as DrawScope2
                // The line is drawn at y equal to the full draw height, i.e. along the bottom
                // edge, from x 0 to the width.
                val r = Size.height(result2.drawSize())
                // borderWidth is converted to pixels with the draw scope's density before being
                // used as the stroke width.
                val r2 = result2.toPx((state.value as CellConfiguration).borderWidth)
                val size = Size.width(result2.drawSize())
                DrawScope2.drawLine(result2, (state.value as CellConfiguration).borderColor, GeometryUtils.offset(0.0f, r), GeometryUtils.offset(size, r), r2, 0, 496)
            }
        }
    }
}
