/*
 * Reports whether the date picker has a selected date; all variant values run the same check, so
 * the result is true exactly when selectedDateMillis is non-null.
 */
package unnamed

import androidx.compose.material3.DatePickerState
import kotlin.jvm.internal.Lambda

class NullCheckLambda(
    val state: DatePickerState,
    val variant: Int,
) : Lambda<Boolean>(0), Function0<Boolean> {
    override fun invoke(): Boolean = when (variant) {
        0 -> state.selectedDateMillis != null
        1 -> state.selectedDateMillis != null
        else -> state.selectedDateMillis != null
    }
}
