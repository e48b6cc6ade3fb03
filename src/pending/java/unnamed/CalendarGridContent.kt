/*
 * Draws one month of a scrolling calendar: the month for this list index, its header and a day
 * grid. A selected date range is clipped to the month, turned into column and row cells, and
 * cached per start and end time.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.IntOffset

/**
 * One month of the calendar list, with range selection support
 */
@Composable
fun LazyItemScope.CalendarGridContent(
    index: Int,
    calendar: CalendarProvider,
    firstMonth: MonthInfo,
    startMillis: Long?,
    endMillis: Long?,
    onDayClick: (CalendarDay) -> Unit,
    today: CalendarDay,
    colors: DateRangePickerColors,
    dayStyle: DayStyle,
    weekHeader: WeekHeaderStyle,
    days: List<CalendarDay>
) {
    // index counts months from firstMonth, so index 0 is firstMonth itself.
    val monthInfo = calendar.plusMonths(firstMonth, index)

    Column(modifier = Modifier.fillParentMaxWidth()) {
        ProvideTextStyle(TypographyToken.MonthHeader.toTextStyle()) {
            MonthHeader(colors, monthInfo, days, weekHeader)
        }

        // Calculate date range for highlighting
        val dateRange = if (startMillis != null && endMillis != null) {
            // Cached by start and end millis, so picking a new range recomputes the cells.
            remember(startMillis, endMillis) {
                val startDay = calendar.dayFromMillis(startMillis)
                val endDay = calendar.dayFromMillis(endMillis)
                // A range lying wholly before or after this month gives null, so nothing is
                // highlighted here.
                if (startDay.utcTimeMillis > monthInfo.endUtcTimeMillis ||
                    endDay.utcTimeMillis < monthInfo.startUtcTimeMillis
                ) {
                    null
                } else {
                    val startsInMonth = startDay.utcTimeMillis >= monthInfo.startUtcTimeMillis
                    val endsInMonth = endDay.utcTimeMillis <= monthInfo.endUtcTimeMillis
                    val offset = monthInfo.daysBeforeFirstDay
                    // Cell indices include the blank leading cells; with daysBeforeFirstDay 3, day
                    // 5 is index 7, column 0, row 1. A range begun in an earlier month starts at
                    // the first day's cell.
                    val startIndex = if (startsInMonth) startDay.dayOfMonth + offset - 1 else offset
                    // A range ending in a later month ends at the last day; with offset 3 and 30
                    // days, index 32 is column 4, row 4.
                    val endIndex = offset + (if (endsInMonth) endDay.dayOfMonth else monthInfo.numberOfDays) - 1
                    // Grid cells are laid out in rows of 7 days
                    DateRangeSelection(
                        IntOffset(startIndex % 7, startIndex / 7),
                        IntOffset(endIndex % 7, endIndex / 7),
                        startsInMonth,
                        endsInMonth
                    )
                }
            }
        } else null

        CalendarMonthGrid(
            monthInfo = monthInfo,
            onDayClick = onDayClick,
            todayMillis = today.utcTimeMillis,
            startMillis = startMillis,
            endMillis = endMillis,
            dateRange = dateRange,
            colors = colors,
            dayStyle = dayStyle,
            weekHeader = weekHeader
        )
    }
}
