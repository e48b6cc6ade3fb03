/*
 * Reacts to a date chosen in a picker dialog by writing the picked date into shared holders, as a
 * display string and as raw text, along with a to-date three days later.
 */
package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import kotlin.jvm.internal.Ref

class DateSelectionListener(
    @JvmField val fromDate: MutableState<String>,
    @JvmField val dateText: Ref.ObjectRef<String?>,
    @JvmField val toDate: MutableState<String>,
    @JvmField val kvalue: Int
) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(
        picker: DatePicker,
        year: Int,
        month: Int,
        dayOfMonth: Int
    ) {
        // Both branches run the same steps, so kvalue does not change what is written.
        when (kvalue) {
            0 -> {
                // The picker's month is zero-based, hence month + 1; picking month 0, day 9 builds
                // "1/9/" followed by the year.
                val date = "${month + 1}/${dayOfMonth}/${year}"
                fromDate.value = StringUtils2.toMonthDayYear(date)
                val newDate = StringUtils2.addThreeDays(date)
                dateText.element = date
                toDate.value = StringUtils2.toMonthDayYear(newDate)
            }
            else -> {
                val date = "${month + 1}/${dayOfMonth}/${year}"
                fromDate.value = StringUtils2.toMonthDayYear(date)
                val newDate = StringUtils2.addThreeDays(date)
                dateText.element = date
                toDate.value = StringUtils2.toMonthDayYear(newDate) }
        }
    }
}
