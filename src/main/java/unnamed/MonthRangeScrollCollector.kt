/*
 * Scrolls a lazy list to the current month's item.
 */
package unnamed

import kotlin.ranges.IntRange

class MonthRangeScrollCollector(val delayController: LazyListState, val currentYear: Int, val monthRange: IntRange, val currentDate: CalendarDay) {
    suspend fun collect() {
        // Example: first 2020, currentYear 2022, month 3 gives 24 + 2 = 26.
        val totalMonths = (currentYear - monthRange.first) * 12 + currentDate.month - 1
        delayController.scrollToItem(totalMonths)
    }
}
