/*
 * Packs thirty one-argument callbacks into one class that branches on the mode fixed at
 * construction. Most modes only cast the argument to an expected type and return Unit, so an
 * argument of the wrong type fails with ClassCastException. A few modes set semantic properties on
 * a receiver, test a timestamp against the clock, convert a number to Int, return the argument
 * itself or produce a grid item span. The companion creates one shared instance per mode.
 */
package unnamed

import android.content.Intent
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import java.util.Calendar
import kotlin.jvm.internal.Lambda

/**
 * The arity passed to Lambda is the declared parameter count; every companion instance uses 1,
 * which matches invoke's single argument.
 */
class ActionDispatchLambda2(arity: Int, val mode: Int) : Lambda<Any?>(arity), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        return when (mode) {
            0 -> {
                // The cast is the whole effect: the argument is checked and then discarded.
                p1 as String
                Unit
            }
            1 -> {
                p1 as Intent
                Unit
            }
            2 -> {
                p1 as Intent
                Unit
            }
            3 -> {
                p1 as String
                Unit
            }
            4 -> {
                p1 as PlacementArea
                Unit
            }
            // Hands the argument back unchanged.
            5 -> p1
            6 -> {
                val values = (p1 as MatrixValues).values
                Unit
            }
            7 -> {
                val values = (p1 as MatrixValues).values
                Unit
            }
            // True when the timestamp lies within the last 24 hours.
            8 -> (p1 as Number).toLong() > Calendar.getInstance().timeInMillis - 86400000
            9 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            10 -> {
                // Modes 13 and 20 make the same applyFlag call, so these three modes behave
                // identically.
                ReceiverProperties.applyFlag(p1 as SemanticsPropertyReceiver)
                Unit
            }
            11 -> {
                val receiver = p1 as SemanticsPropertyReceiver
                // A new AxisRange is built on every call from the current AxisRangeLambdas values,
                // with false as its third argument, and is stored on the receiver under
                // PropertyKeys.axisRange.
                val range = AxisRange(AxisRangeLambdas.firstValue, AxisRangeLambdas.firstMaxValue, false)
                PropertyKeys.axisRange.set(receiver, range)
                Unit
            }
            12 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            13 -> {
                ReceiverProperties.applyFlag(p1 as SemanticsPropertyReceiver)
                Unit
            }
            // The conversion follows the argument's own Number type, so a Double of 2.9 gives 2;
            // modes 14 and 15 are identical.
            14 -> (p1 as Number).toInt()
            15 -> (p1 as Number).toInt()
            16 -> {
                // This has the same shape as mode 11, but it uses the second value pair and goes
                // through ReceiverProperties.setAxisRange rather than setting the key directly.
                ReceiverProperties.setAxisRange(
                    p1 as SemanticsPropertyReceiver,
                    AxisRange(AxisRangeLambdas.secondValue, AxisRangeLambdas.secondMaxValue, false)
                )
                Unit
            }
            17 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            18 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            19 -> {
                p1 as SemanticsPropertyReceiver
                Unit
            }
            20 -> {
                ReceiverProperties.applyFlag(p1 as SemanticsPropertyReceiver)
                Unit
            }
            21 -> {
                // This works like mode 16, but the range is taken from ScrollRangeLambdas instead.
                ReceiverProperties.setAxisRange(
                    p1 as SemanticsPropertyReceiver,
                    AxisRange(ScrollRangeLambdas.value, ScrollRangeLambdas.maxValue, false)
                )
                Unit
            }
            22 -> {
                p1 as SelectionState
                Unit
            }
            23 -> {
                p1 as SheetStatus
                Unit
            }
            24 -> {
                p1 as LazyGridItemSpanScope
                // Returns an ItemSpan built from SpanValues.lineSpan(2) rather than Unit; mode 25
                // does the same.
                val span = SpanValues.lineSpan(2)
                ItemSpan(span)
            }
            25 -> {
                p1 as LazyGridItemSpanScope
                val span = SpanValues.lineSpan(2)
                ItemSpan(span)
            }
            26 -> {
                p1 as PageInfo
                Unit
            }
            27 -> {
                p1 as SelectionState
                Unit
            }
            28 -> {
                p1 as Pair<*, *>
                Unit
            }
            else -> {
                p1 as SheetStatus
                Unit
            }
        }
    }

    companion object {
        /**
         * The modes run from 0 to 29 in declaration order, one field each, so each field always
         * takes the same branch and can be reused without creating new instances.
         */
        @JvmField val STRING_CALLBACK_A = ActionDispatchLambda2(1, 0)
        @JvmField val INTENT_CALLBACK_A = ActionDispatchLambda2(1, 1)
        @JvmField val INTENT_CALLBACK_B = ActionDispatchLambda2(1, 2)
        @JvmField val STRING_CALLBACK_B = ActionDispatchLambda2(1, 3)
        @JvmField val LAYOUT_CALLBACK = ActionDispatchLambda2(1, 4)
        @JvmField val NO_OP = ActionDispatchLambda2(1, 5)
        @JvmField val FLOAT_ARRAY_CONSUMER = ActionDispatchLambda2(1, 6)
        @JvmField val FLOAT_ARRAY_IGNORER = ActionDispatchLambda2(1, 7)
        @JvmField val RECENT_TIMESTAMP_CHECK = ActionDispatchLambda2(1, 8)
        @JvmField val DOCUMENT_SELECTED = ActionDispatchLambda2(1, 9)
        @JvmField val DOCUMENT_CLEARED = ActionDispatchLambda2(1, 10)
        @JvmField val DOCUMENT_CHANGED = ActionDispatchLambda2(1, 11)
        @JvmField val DOCUMENT_OPENED = ActionDispatchLambda2(1, 12)
        @JvmField val DOCUMENT_DISMISSED = ActionDispatchLambda2(1, 13)
        @JvmField val INT_VALUE_A = ActionDispatchLambda2(1, 14)
        @JvmField val INT_VALUE_B = ActionDispatchLambda2(1, 15)
        @JvmField val DOCUMENT_ATTACHED = ActionDispatchLambda2(1, 16)
        @JvmField val DOCUMENT_PREPARED = ActionDispatchLambda2(1, 17)
        @JvmField val DOCUMENT_LOADED = ActionDispatchLambda2(1, 18)
        @JvmField val DOCUMENT_READY = ActionDispatchLambda2(1, 19)
        @JvmField val DOCUMENT_FINISHED = ActionDispatchLambda2(1, 20)
        @JvmField val DOCUMENT_SAVED = ActionDispatchLambda2(1, 21)
        @JvmField val ITEM_SELECTED = ActionDispatchLambda2(1, 22)
        @JvmField val SHEET_CHANGED = ActionDispatchLambda2(1, 23)
        @JvmField val ITEM_WIDTH_PROVIDER = ActionDispatchLambda2(1, 24)
        @JvmField val ITEM_HEIGHT_PROVIDER = ActionDispatchLambda2(1, 25)
        @JvmField val PAGE_SELECTED = ActionDispatchLambda2(1, 26)
        @JvmField val TAB_SELECTED = ActionDispatchLambda2(1, 27)
        @JvmField val PAIR_CONSUMED = ActionDispatchLambda2(1, 28)
        @JvmField val UNIT_CONSUMED = ActionDispatchLambda2(1, 29)
    }
}
