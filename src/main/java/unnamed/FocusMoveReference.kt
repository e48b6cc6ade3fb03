/*
 * A two-argument function reference, bound to one FocusManager, that moves focus a single step
 * from a current cell index toward a target cell index. Both arguments arrive untyped and are
 * converted to Int before the step is chosen.
 */
package unnamed

import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.jvm.internal.Intrinsics

class FocusMoveReference(
    @JvmField val focusManager: FocusManager
) : FunctionReferenceImpl(2, Intrinsics.Kotlin::class.java, "moveFocus", "OhTeePeeInput_yDE52rk\$moveFocus(ILandroidx/compose/ui/focus/FocusManager;II)V", 0),
    Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // A non-Number argument throws ClassCastException here.
        val current = (p1 as Number).toInt()
        val target = (p2 as Number).toInt()
        // Only targets among the four input cells move focus
        if (current != target && target >= 0 && target < 4) {
            // Only the direction counts, so going from 0 to 3 issues one Next move, not three.
            focusManager.moveFocus(if (target > current) FocusDirection.Next else FocusDirection.Previous)
        }
        return Unit
    }
}
