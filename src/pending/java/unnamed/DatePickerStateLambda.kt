package unnamed

import androidx.compose.material3.DatePickerState

// Callback for the date selection state; kind picks the action
class DatePickerStateLambda(
    val state: DatePickerState,
    val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Shows the month of the selected date before switching the display mode
                val month = (value as SettingsOption).value
                // A remembered selection moves the displayed month to the month that contains it,
                // using that month's start in UTC milliseconds.
                val previousSelectedDateMillis = state.selectedDateMillis
                if (previousSelectedDateMillis != null) {
                    state.setDisplayedMonthMillis(
                        state.calendarModel.monthOf(previousSelectedDateMillis).startUtcMillis,
                    )
                }
                state.displayModeState.value = SettingsOption(month)
            }

            1 -> {
                // Selects the given date, or clears the selection on null
                val timeInMillis = value as java.lang.Long?
                if (timeInMillis != null) {
                    val year = state.calendarModel.dateOf(timeInMillis.toLong())
                    // Throws IllegalArgumentException when the year is outside yearRange, and the
                    // selection stays as it was.
                    require(state.yearRange.contains(year.year)) {
                        "The provided date's year (${year.year}) is out of the years range of " +
                            "${state.yearRange}."
                    }
                    state.selectedDateState.value = year
                } else {
                    state.selectedDateState.value = null
                }
            }

            else -> {
                // Any other kind treats the value as epoch milliseconds for the displayed month.
                state.setDisplayedMonthMillis((value as Number).toLong())
            }
        }
    }
}
