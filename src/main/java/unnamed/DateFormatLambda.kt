package unnamed

import androidx.compose.material3.DatePickerState
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone

// Hides the picker and shows the selected date as text
class DateFormatLambda(
    val visibleState: MutableState<Boolean>,
    val textState: MutableState<String>,
    val pickerState: DatePickerState,
    val kind: Int,
) : Function0<Unit> {

    override fun invoke() {
        when (kind) {
            0 -> {
                // Formats the selected date to display text
                visibleState.value = false
                // With nothing selected the picker is hidden and the text stays as it was. The
                // text uses the default locale, so a US English device shows "Jan 05, 2024".
                val selectedDate = pickerState.selectedDateMillis ?: return
                textState.value = SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(selectedDate)
            }

            else -> {
                // Formats the selected date to display text
                visibleState.value = false
                // Same as kind 0: an empty selection hides the picker and leaves the text as it was.
                val selectedDate = pickerState.selectedDateMillis ?: return
                textState.value = SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale.getDefault()
                ).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(selectedDate)
            }
        }
    }
}
