package unnamed

import androidx.compose.material3.DatePickerState
import java.text.SimpleDateFormat
import java.util.Locale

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
                val selectedDate = pickerState.selectedDateMillis
                // The !! throws when nothing is selected, but only after the picker is already
                // hidden. The text uses the default locale, so a US English device shows "Jan 05,
                // 2024".
                textState.value = SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale.getDefault()
                ).format(selectedDate!!)
            }

            else -> {
                // Formats the selected date to display text
                visibleState.value = false
                val selectedDate = pickerState.selectedDateMillis
                // Same as kind 0: this throws on an empty selection once visibleState is already
                // false.
                textState.value = SimpleDateFormat(
                    "MMM dd, yyyy",
                    Locale.getDefault()
                ).format(selectedDate!!)
            }
        }
    }
}
