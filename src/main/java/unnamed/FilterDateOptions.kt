package unnamed

import java.util.Calendar
import java.util.Locale

// The date filter's options (FilterDatesState), written from their callers: the search lambdas read
// a date option's value and selection, a stay option's title, a month option's name and year. The
// first commit holds no list of the date and stay options: the plainest ones are given here.

/** A month that the search may be limited to ("<month> <year>"), from the next twelve. */
data class ListingOption(
    val name: String,
    val month: Int,
    val year: String,
    val isSelected: Boolean = false,
    val dateInMillis: Long = 0L
)

/** How far the stay may move from the dates picked (value: days either side; "Exact dates": none). */
data class DateOption(val label: String, val value: Int? = null, val selected: Boolean = false)

/** The length of a flexible stay; its title, in capitals, is the search's date type. */
data class StayOption(val title: String, val selected: Boolean = false)

object FilterDefaults {
    val suggestedDates: List<DateOption> = listOf(
        DateOption("Exact dates", 0),
        DateOption("± 1 day", 1),
        DateOption("± 2 days", 2),
        DateOption("± 3 days", 3),
        DateOption("± 7 days", 7)
    )
    val staysStates: List<StayOption> = listOf(StayOption("Weekend"), StayOption("Week"), StayOption("Month"))
}

/** The next [count] months from this one, each as "<month> <year>" (the search's dates of a month count). */
fun getMonthYearOptions(count: Int): List<String> {
    val calendar = Calendar.getInstance()
    return (0 until count).map {
        val month = calendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.getDefault()) ?: ""
        val year = calendar.get(Calendar.YEAR)
        calendar.add(Calendar.MONTH, 1)
        "$month $year"
    }
}
