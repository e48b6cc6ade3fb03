/*
 * A zero-argument factory that builds one of two objects, chosen by which constructor ran. Each
 * constructor writes its arguments into shared untyped slots and sets mode, and invoke casts the
 * slots back to their types. Mode 0 builds a layout node through LayoutNodeBuilder; any other mode
 * builds a DatePickerStateModel. A slot cast to the wrong type throws ClassCastException.
 */
package unnamed

import android.content.Context
import android.view.View

import androidx.compose.ui.node.Owner

import java.util.Locale

import kotlin.ranges.IntRange

class LayoutNodeFactory : () -> Any {
    /**
     * 0 for the view-based constructor and 1 for the date-picker one; slot meanings follow it,
     * e.g. fifth is a View in mode 0 but a Locale in mode 1, and count is the composite key or the
     * display mode.
     */
    val mode: Int
    val first: Any?
    val second: Any?
    val third: Any?
    val fourth: Any?
    val count: Int
    val fifth: Any?

    constructor(context: Context, factory: Function1<*, *>, viewState: ComposeViewState, source: FlowSource2, compositeKey: Int, view: View) : super() {
        mode = 0
        first = context
        second = factory
        third = viewState
        fourth = source
        count = compositeKey
        fifth = view
    }

    constructor(initialSelectedDateMillis: Long?, initialDisplayedMonthMillis: Long?, yearRange: IntRange, displayMode: Int, displayModeChangeHandler: Modifier, locale: Locale) {
        mode = 1
        first = initialSelectedDateMillis
        second = initialDisplayedMonthMillis
        fifth = locale
        third = yearRange
        fourth = displayModeChangeHandler
        count = displayMode
    }

    override fun invoke(): Any {
        when (mode) {
            0 -> {
                // Throws ClassCastException if the stored View does not also implement Owner.
                val owner = (fifth as View) as Owner
                val node = LayoutNodeBuilder(first as Context, second as Function1<*, *>, third as ComposeViewState, fourth as FlowSource2, count, owner)
                        .layoutNode
                return node
            }

            else -> {
                // The year range, display mode, handler and locale are taken from the slots filled
                // by the second constructor.
                val value = DatePickerStateModel(
                    initialSelectedDateMillis = first as Long?,
                    initialDisplayedMonthMillis = second as Long?,
                    yearRange = (third as IntRange),
                    displayMode = count,
                    displayModeChangeHandler = fourth as Modifier,
                    locale = fifth as Locale
                )

                return value
            }
        }
    }
}
