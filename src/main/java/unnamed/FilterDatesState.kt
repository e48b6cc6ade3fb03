/*
 * Holds the date filter state: the suggested dates and stay options come from FilterDefaults, and
 * the custom options default to twelve consecutive months starting with the current one.
 */
package unnamed

import java.util.Calendar
import java.util.Locale

data class FilterDatesState(
    val dateOptions: List<DateOption> = FilterDefaults.suggestedDates,
    val stayOptions: List<StayOption> = FilterDefaults.staysStates,
    val customDateOptions: List<ListingOption> = run {
        /**
         * The clock is read each time this default is built, so instances created in different
         * months list different months.
         */
        val calendar = Calendar.getInstance()
        (0 until 12).map {
            val month = calendar.getDisplayName(
                Calendar.MONTH,
                Calendar.LONG,
                Locale.getDefault()
            ) ?: ""
            val year = calendar.get(Calendar.YEAR).toString()
            // Calendar months are zero-based, so adding one gives 1 to 12; for example, March
            // yields 3.
            val monthValue = calendar.get(Calendar.MONTH) + 1
            val dateInMillis = calendar.timeInMillis
            // The values are read before the month is advanced, so the first entry is the current
            // month. Starting in November, the third entry is January of the next year.
            calendar.add(Calendar.MONTH, 1)
            ListingOption(
                name = month,
                month = monthValue,
                year = year,
                isSelected = false,
                dateInMillis = dateInMillis
            )
        }
    },
    val startDate: Long = 0L,
    val endDate: Long = 0L,
    val monthCount: Int = 0
)
