/*
 * Builds a year picker laid out as a three-column lazy grid over the given year range, initially
 * scrolled near the year of the selected date. It reads today's year and the selected year from
 * the calendar, then gathers strings, colors, shape and spacing. These go into a ContentRenderer
 * that YearGrid draws. The renderer is remembered with all its inputs as keys, so it is rebuilt
 * only when one of them changes.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import kotlin.ranges.IntRange
import androidx.compose.foundation.lazy.grid.GridCells

@Composable
private fun YearPickerContent(calendar: CalendarSource, selectedTime: Long, yearRange: IntRange, colors: PickerColors, modifier: Modifier, onYearSelected: (Int) -> Unit, selectableYears: SelectableYears) {
    val currentMonth = calendar.monthOf(calendar.today());
    val proleptic = calendar.monthOfMillis(selectedTime);
    val displayedYear: Int = proleptic.year;
    // Start three rows above the displayed year so it is not pinned to the top edge.
    val firstPosition: Int = Math.max(0, displayedYear - yearRange.first - 3);
    val listState = rememberGridState(firstPosition);
    val containerColor = colors.containerColor;
    val scope = rememberCoroutineScope();
    val scrollToEarlierYears: String = localizedString(PickerStrings.m3c_date_picker_scroll_to_earlier_years);
    val scrollToLaterYears: String = localizedString(PickerStrings.m3c_date_picker_scroll_to_later_years);
    val columns = GridCells.Fixed(3);
    val shape = RoundedShapes.defaultShape;
    val backgroundColor: Modifier = withSemantics(modifier.background(containerColor, shape), false, PickerLambdas.gridSemantics);
    val horizontalArrangement = Arrangement.spaceEvenly;
    val verticalArrangement = Arrangement.spacedBy(PickerDimensions.yearSpacing);
    val currentYear: Int = currentMonth.year;
    val content = remember(yearRange, listState, scope, scrollToEarlierYears, scrollToLaterYears, displayedYear, currentYear, onYearSelected, selectableYears, colors) {
        ContentRenderer(yearRange, listState, scope,
            scrollToEarlierYears, scrollToLaterYears, displayedYear, currentYear,
            onYearSelected, selectableYears, colors)
    };

    YearGrid(columns, backgroundColor, listState,
        verticalArrangement = verticalArrangement, horizontalArrangement = horizontalArrangement,
        content = content);
}
