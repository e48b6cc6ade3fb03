package unnamed

import android.database.sqlite.SQLiteCursor
import android.database.sqlite.SQLiteCursorDriver
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteQuery
import android.graphics.Typeface
import androidx.compose.ui.text.font.FontWeight

/**
 * The kinds of [ListItemLambda] that work on library internals under shrunk names with no public call
 * that does the same: 0, compose-ui text's font resolution cache (`FontFamily` … the resolver and
 * its cached typeface); 2, androidx.sqlite's framework cursor factory, which binds a query's arguments
 * through the library's internal program class (`AndroidBindingAdapter`, `ModelObject.bindTo`); 5,
 * compose-foundation's text selection manager on a touch (`SelectionState`, its touch mode, previous
 * layout, toolbar). Nothing in the tree builds these kinds, so they wait here, out of the build, as the
 * first commit wrote them.
 */
class ListItemLambdaLibraryInternals(
    @JvmField val capturedValue: Any?,
    @JvmField val kind: Int
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = when (kind) {
        0 -> { val family = p1 as FontFamily; val weight = p2 as FontWeight; val style = (p3 as TextUnitValue).value; val synthesis = (p4 as FontSynthesisSpec).value
            run { val captured = capturedValue as TextStyleContainer
                // A result that is not a FontResult is wrapped in a PaymentCallbacks tracker and
                // stored as the new cache on every call; a FontResult is returned directly.
                val result = (captured.resolver as Fonts).resolve(family, weight, style, synthesis)
                if (result !is FontResult) {
                    val tracker = PaymentCallbacks(result, captured.cache)
                    captured.cache = tracker
                    tracker.typeface as Typeface
                } else {
                    result.value as Typeface
                }
            }
        }
        // A null query throws here, before any binding or cursor is made.
        2 -> { p1 as SQLiteDatabase?; val driver = p2 as SQLiteCursorDriver?; val sql = p3 as String?; val query = (p4 as SQLiteQuery?)!!
            run {
                // Arguments from the captured model are bound onto the query before the cursor is
                // built around it.
                AndroidBindingAdapter(query).apply { (capturedValue as ModelObject).bindTo(this) }
                SQLiteCursor(driver, sql, query)
            }
        }
        5 -> { val startedFromHandle = p1 as Boolean; val layout = p2 as GradientSpec; var position = (p3 as Offset).packedValue; val adjustment = p4 as SelectionAdjuster
            run {
                val size = layout.size()
                // The packed size holds the width in the high 32 bits and the height in the low 32
                // bits.
                var width = (size shr 32).toInt().toFloat()
                var height = (size and 0xffffffffL).toInt().toFloat()
                val x = Offset.getX(position)
                // Both edges count as inside, so x equal to width needs no clamping.
                val inside = 0f <= x && x <= width && Offset.getY(position).let { y -> 0f <= y && y <= height }
                if (!inside) {
                    // Clamp the position into the layout bounds
                    if (Offset.getX(position) < 0f) width = 0f else if (!(Offset.getX(position) > width)) width = Offset.getX(position)
                    if (Offset.getY(position) < 0f) height = 0f else if (!(Offset.getY(position) > height)) height = Offset.getY(position)
                    position = GeometryUtils.offset(width, height)
                }
                val captured = capturedValue as SelectionState
                val inContainer = SelectionState.convertToContainer(captured, layout, position)
                // Selection state, focus and toolbar change only when the converted position is
                // specified.
                if (GeometryUtils.isSpecified(inContainer)) {
                    captured.setTouchMode(startedFromHandle); captured.previousLayout = null
                    // 9205357640488583168L is the packed offset whose coordinates are both unspecified
                    captured.updateSelection(inContainer, 9205357640488583168L, false, adjustment)
                    captured.focusRequester.requestFocus(); captured.setShowToolbar(false)
                }
            }
            Unit
        }
        else -> Unit
    }
}
