/*
 * Maps option.value to a calendar body. 0 renders a picker that also gets the displayed month and
 * its change callback, 1 renders an input that gets neither, and any other value renders nothing.
 * Each branch opens its own keyed group and closes it with end(false) before returning.
 */
package unnamed

import androidx.compose.material3.DatePickerFormatter

/**
 * Shows the content that matches the selected option, each branch in its own replaceable group.
 */
fun ExperienceContentLambda(selectedDateMillis: Long?, displayedMonthMillis: Long, onDateSelectionChange: (Any) -> Unit, onDisplayedMonthChange: (Any) -> Unit, colorScheme: ColorScheme4, yearRange: IntRange, dateFormatter: DatePickerFormatter, modifier: Modifier, padding: Modifier, option: SettingsOption, composer: Composer) {
    val composerImpl = composer as Composer
    when (option.value) {
        0 -> {
            // Each branch uses a distinct group key, so switching options replaces the previous
            // content rather than reusing its slots.
            composerImpl.startReplaceGroup(-1870116901)
            CalendarPickerContent.render(selectedDateMillis, displayedMonthMillis, onDateSelectionChange, onDisplayedMonthChange, colorScheme, yearRange, dateFormatter, modifier, padding, composerImpl, 0)
            composerImpl.end(false)
        }
        1 -> {
            composerImpl.startReplaceGroup(-1870098348)
            CalendarInputContent.render(selectedDateMillis, onDateSelectionChange, colorScheme, yearRange, dateFormatter, modifier, padding, composerImpl, 0)
            composerImpl.end(false)
        }
        else -> {
            // An empty group still opens and closes, so the start and end calls stay balanced for
            // unknown options.
            composerImpl.startReplaceGroup(-2138080579)
            composerImpl.end(false)
        }
    }
}
