/*
 * Captures a date range picker's arguments so that the picker can be drawn later as a composable
 * that takes no parameters.
 */
package unnamed

import androidx.compose.material3.DatePickerFormatter
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

/**
 * Constructor values are passed to DateRangePicker.renderPicker in this same order, so a new
 * picker parameter must be added at the matching position in both lists.
 */
class ComposeRangeLambda2(private val startDate: Long?, private val endDate: Long?, private val today: Long, private val minYear: Int, private val onDateRangeSelected: (Long?, Long?) -> Unit, private val onDismiss: (Long?) -> Unit, private val colorScheme: Alignment.Horizontal, private val years: IntRange, private val dateFormatter: DatePickerFormatter, private val modifier: Modifier, private val padding: Modifier) :
    @Composable () -> Unit {
    /**
     * Holds no state of its own, so each call draws only from the captured values.
     */
    @Composable
    override fun invoke() {
        // Forwards all captured picker state unchanged when recomposed.
        DateRangePicker.renderPicker(startDate, endDate, today, minYear, onDateRangeSelected, onDismiss, colorScheme, years, dateFormatter, modifier, padding)
    }
}
