/*
 * Zero-argument action that reports the date picker's selected date, in milliseconds, to the
 * callback. Both delegate branches do the same thing.
 */
package unnamed

import androidx.compose.material3.DatePickerState

class LongValueCallback(
    val delegate: Int,
    val provider: DatePickerState,
    val callback: (Long) -> Unit
) : () -> Unit {
    override fun invoke() {
        when (delegate) {
            0 -> {
                val selectedDateMillis = provider.selectedDateMillis
                // Throws NullPointerException when no date is selected.
                callback(selectedDateMillis!!)
            }
            else -> {
                val selectedDateMillis = provider.selectedDateMillis
                callback(selectedDateMillis!!)
            }
        }
    }
}
