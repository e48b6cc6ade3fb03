/*
 * Adapts a no-argument callback to a one-argument function, with the stored arity choosing a
 * branch that casts the argument and decides what to return. In most branches the cast value is
 * unused: the callback runs and Unit is returned. Arities 7 and 8 write the callback's number as
 * semantics progress, and 10 or any unlisted arity returns the callback's Offset.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo
import com.app.tripitacaandroidapplication.network.domain.models.event.GetEventsResponse

class CallbackLambda2(private val callback: () -> Any, private val arity: Int) :
    (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Every branch casts p1 before calling callback, so an argument of the wrong type throws
        // and the callback never runs.
        return when (arity) {
            // Returns the callback's result cast to Offset; branch 10 and the else branch behave the
            // same.
            10 -> {
                val density = p1 as Density?
                val spacing = callback() as Offset
                spacing
            }
            // Branches 8 and 7 do the same thing: the callback's number becomes a float passed to
            // the receiver's progressBarRangeInfo with the fixed range 0.0f..1.0f and 0 steps.
            8 -> {
                val listItems = p1 as SemanticsPropertyReceiver
                // Any Number type is accepted, so an Int result of 1 becomes 1.0f.
                val spacing = (callback() as Number).toFloat()
                listItems.progressBarRangeInfo = ProgressBarRangeInfo(spacing, 0.0f..1.0f, 0)
                Unit
            }
            7 -> {
                val listItems = p1 as SemanticsPropertyReceiver
                val spacing = (callback() as Number).toFloat()
                listItems.progressBarRangeInfo = ProgressBarRangeInfo(spacing, 0.0f..1.0f, 0)
                Unit
            }
            6 -> {
                // This is a non-nullable cast, so a null p1 throws here.
                val isLoading = p1 as Boolean
                callback()
                Unit
            }
            5 -> {
                val eventsResponse = p1 as GetEventsResponse?
                callback()
                Unit
            }
            4 -> {
                val position = p1 as Offset
                callback()
                Unit
            }
            3 -> {
                val throwable = p1 as Throwable?
                callback()
                Unit
            }
            2 -> {
                // toInt truncates, so a Double 2.7 gives 2; the index itself is not used.
                val index = (p1 as Number).toInt()
                callback()
                Unit
            }
            1 -> {
                val item = p1 as PointerInputChange?
                callback()
                Unit
            }
            0 -> {
                val state = p1 as ReviewsUiState
                callback()
                Unit
            }
            9 -> {
                // Branches 0 and 9 behave identically.
                val state = p1 as ReviewsUiState
                callback()
                Unit
            }
            else -> {
                // Reached for any arity without its own branch, for example 11 or -1.
                val density = p1 as Density?
                val spacing = callback() as Offset
                spacing
            }
        }
    }
}
