/*
 * Packs thirty Function2 implementations into one class, and the index fixed at construction
 * chooses the branch that invoke runs. The companion creates one shared instance for each index
 * from 0 to 29. Each branch casts its arguments, then returns Unit, builds a saved-state value,
 * computes a grid span or item key, or pushes a value into a map node or marker. A cast throws
 * ClassCastException when a caller passes the wrong types, even in branches that otherwise do
 * nothing.
 */
package unnamed

import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.runtime.saveable.SaverScope
import com.app.tripitacaandroidapplication.network.domain.models.event_earnings.Earning
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import java.io.File
import java.io.IOException
import java.util.UUID

// Shared two-argument callbacks, selected by index
class ActionLambda5(private val index: Int) : Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (index) {
            0 -> {
                // Indices 0, 1, 4, 6, 7, 12, 13 and 15 only check for a String and a LatLng, then
                // return Unit.
                p1 as String
                p2 as LatLng
                return Unit
            }

            1 -> {
                p1 as String
                p2 as LatLng
                return Unit
            }

            2 -> {
                p1 as SaverScope
                val state = p2 as PagerPositionState
                // Saves the page, the offset fraction clamped to [-0.5, 0.5] and the page count as
                // a three-element list; an offset of 0.7 is saved as 0.5.
                return listOf(
                    state.currentPage(),
                    state.scrollPosition.offsetFraction.floatValue.coerceIn(-0.5f, 0.5f),
                    state.pageCount()
                )
            }

            3 -> {
                p1 as SaverScope
                // Saves the sheet's current swipe value, which must be a SheetPosition.
                return (p2 as SheetStateHolder).swipeState.currentValue.value as SheetPosition
            }

            4 -> {
                p1 as String
                p2 as LatLng
                return Unit
            }

            5 -> {
                (p1 as Number).toInt()
                val earning = p2 as Earning
                // The key is the earning's hash followed by a random UUID, so every call gives a
                // new key, even for the same earning.
                return "${earning.hashCode()}${UUID.randomUUID()}"
            }

            6 -> {
                p1 as String
                p2 as LatLng
                return Unit
            }

            7 -> {
                p1 as String
                p2 as LatLng
                return Unit
            }

            8 -> {
                (p1 as Number).toDouble()
                // Indices 8 to 11 check for a number and a ValueChangeSource and return Unit.
                p2 as ValueChangeSource
                return Unit
            }

            9 -> {
                (p1 as Number).toDouble()
                p2 as ValueChangeSource
                return Unit
            }

            10 -> {
                (p1 as Number).toDouble()
                p2 as ValueChangeSource
                return Unit
            }

            11 -> {
                (p1 as Number).toDouble()
                p2 as ValueChangeSource
                return Unit
            }

            12 -> {
                p1 as String
                p2 as LatLng
                return Unit
            }

            13 -> {
                p1 as String
                p2 as LatLng
                return Unit
            }

            14 -> {
                p1 as File
                // Rethrows the given IOException; the file is only type-checked.
                throw p2 as IOException
            }

            15 -> {
                p1 as String
                p2 as LatLng
                return Unit
            }

            // Uses equals, so two nulls compare equal; the result is returned boxed.
            16 -> return p1 == p2
            17 -> {
                p1 as LazyGridItemSpanScope
                (p2 as Number).toInt()
                // Every item takes a single span, whatever its position.
                return ItemSpan(GridSpans.spanOf(1))
            }

            18 -> {
                p1 as SaverScope
                val listState = p2 as LazyListState
                // Saves the scroll position's index and offset as a two-int list; index 19 does
                // the same for a grid.
                return listOf(
                    listState.scrollPosition.index.intValue,
                    listState.scrollPosition.scrollOffset.intValue
                )
            }

            19 -> {
                p1 as SaverScope
                val gridState = p2 as GridScrollState
                return listOf(
                    gridState.scrollPosition.index.intValue,
                    gridState.scrollPosition.scrollOffset.intValue
                )
            }

            20 -> {
                p1 as SaverScope
                val holder = p2 as LazyItemStateHolder
                val innerHolder = holder.innerHolder.value as ItemStateHolder?
                if (innerHolder != null) {
                    // Removes the inner holder's state for each composed key before the registry
                    // saves; this is skipped when no inner holder is set.
                    for (key in holder.composedKeys) {
                        innerHolder.removeState(key)
                    }
                }
                val saved = holder.registry.performSave()
                // An empty save result is returned as null.
                return if (saved.isEmpty()) null else saved
            }

            21 -> {
                p1 as LazyGridItemSpanScope
                p2 as ListEntry
                // Every list entry takes two spans.
                return ItemSpan(GridSpans.spanOf(2))
            }

            22 -> {
                val node = p1 as MapNodeState
                // Indices 22, 24 and 25 store the given value directly on the map node.
                node.density = p2 as Offset
                return Unit
            }

            23 -> {
                val node = p1 as MapNodeState
                val cameraState = p2 as CameraPositionState
                // When the new camera state differs by equals, the old one is detached from the
                // map before the new one is attached; an equal state leaves the node unchanged.
                if (cameraState != node.cameraState) {
                    node.cameraState.attachMap(null)
                    node.cameraState = cameraState
                    cameraState.attachMap(node.map)
                }
                return Unit
            }

            24 -> {
                val node = p1 as MapNodeState
                node.clickHandlers = p2 as MapClickHandlers
                return Unit
            }

            25 -> {
                val node = p1 as MapNodeState
                node.layoutDirection = p2 as DirectionSetting
                return Unit
            }

            26 -> {
                val node = p1 as MapNodeState
                // A null description is passed through to the map.
                node.map.setContentDescription(p2 as String?)
                return Unit
            }

            27 -> {
                val holder = p1 as MarkerHolder
                holder.marker.setFlat(p2 as Boolean)
                return Unit
            }

            28 -> {
                val holder = p1 as MarkerHolder
                holder.marker.setIcon(p2 as BitmapDescriptor?)
                return Unit
            }

            else -> {
                val holder = p1 as MarkerHolder
                // Unpacks the packed Offset into x and y for the marker's info-window anchor.
                val packed = (p2 as Offset).packed
                val x = Offset.xOf(packed)
                val y = Offset.yOf(packed)
                holder.marker.setInfoWindowAnchor(x, y)
                return Unit
            }
        }
    }

    companion object {
        @JvmField val NO_OP_PLACE_0 = ActionLambda5(0)
        @JvmField val NO_OP_PLACE_1 = ActionLambda5(1)
        @JvmField val PAGER_STATE_SAVER = ActionLambda5(2)
        @JvmField val SHEET_STATE_SAVER = ActionLambda5(3)
        @JvmField val NO_OP_PLACE_4 = ActionLambda5(4)
        @JvmField val EARNING_ITEM_KEY = ActionLambda5(5)
        @JvmField val NO_OP_PLACE_6 = ActionLambda5(6)
        @JvmField val NO_OP_PLACE_7 = ActionLambda5(7)
        @JvmField val NO_OP_VALUE_8 = ActionLambda5(8)
        @JvmField val NO_OP_VALUE_9 = ActionLambda5(9)
        @JvmField val NO_OP_VALUE_10 = ActionLambda5(10)
        @JvmField val NO_OP_VALUE_11 = ActionLambda5(11)
        @JvmField val NO_OP_PLACE_12 = ActionLambda5(12)
        @JvmField val NO_OP_PLACE_13 = ActionLambda5(13)
        @JvmField val RETHROW_IO_ERROR = ActionLambda5(14)
        @JvmField val NO_OP_PLACE_15 = ActionLambda5(15)
        @JvmField val EQUALITY_CHECK = ActionLambda5(16)
        @JvmField val SINGLE_SPAN = ActionLambda5(17)
        @JvmField val LIST_STATE_SAVER = ActionLambda5(18)
        @JvmField val GRID_STATE_SAVER = ActionLambda5(19)
        @JvmField val ITEM_STATE_SAVER = ActionLambda5(20)
        @JvmField val DOUBLE_SPAN = ActionLambda5(21)
        @JvmField val UPDATE_DENSITY = ActionLambda5(22)
        @JvmField val UPDATE_CAMERA_STATE = ActionLambda5(23)
        @JvmField val UPDATE_CLICK_HANDLERS = ActionLambda5(24)
        @JvmField val UPDATE_LAYOUT_DIRECTION = ActionLambda5(25)
        @JvmField val UPDATE_CONTENT_DESCRIPTION = ActionLambda5(26)
        @JvmField val SET_MARKER_FLAT = ActionLambda5(27)
        @JvmField val SET_MARKER_ICON = ActionLambda5(28)
        @JvmField val SET_INFO_WINDOW_ANCHOR = ActionLambda5(29)
    }
}
