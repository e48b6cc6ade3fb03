package unnamed

import androidx.compose.runtime.Composable

class ComposeRangeLambda2(private val startDate: Long?, private val endDate: Long?, private val today: Long, private val minYear: Int, private val onDateRangeSelected: (Long?, Long?) -> Unit, private val onDismiss: (Long?) -> Unit, private val colorScheme: ColorScheme3, private val years: IntRange, private val dateFormatter: LocalizedDateFormatter, private val modifier: Modifier2, private val padding: Padding) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Forwards all captured picker state unchanged when recomposed.
        DateRangePicker.renderPicker(startDate, endDate, today, minYear, onDateRangeSelected, onDismiss, colorScheme, years, dateFormatter, modifier, padding)
    }
}
