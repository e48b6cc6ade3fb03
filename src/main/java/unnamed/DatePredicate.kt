/*
 * Limits which days a Material3 date picker lets the user pick, using either a list of MM/dd/yyyy
 * strings or a caller's predicate on the picker's UTC millis. The list form parses each
 * well-formed string at UTC midnight and allows only exact matches that lie after the current
 * moment.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

import java.text.SimpleDateFormat
import java.util.TimeZone

class DatePredicate private constructor(val source: Any): androidx.compose.material3.SelectableDates {

    constructor(list: List<String>) : this(source = list)

    constructor(list: (Long) -> Boolean) : this(source = list)

    override fun isSelectableDate(utcTimeMillis: Long): Boolean {
        return when(source) {
            is List<*> -> {
                val data = source as List<String?>
                // With no dates given, a day is allowed only when isWithinLastDay accepts it and
                // it is still later than the current time.
                if(data.isEmpty()) {
                    if (isWithinLastDay(utcTimeMillis) && utcTimeMillis > System.currentTimeMillis()) {
                        return true
                    }
                    return false
                }
                val convertedList = data.map {
                    // Null strings and strings not shaped as two, two and four digits map to 0L,
                    // which can never pass the future-time check.
                    if (it != null && it.matches(Regex("\\d{2}/\\d{2}/\\d{4}"))) {
                        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
                        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
                        val parsedDate = dateFormat.parse(it)
                        parsedDate?.time ?: 0L
                    } else {
                        0L
                    }
                }

                if (convertedList.contains(utcTimeMillis) && utcTimeMillis > System.currentTimeMillis()) {
                    return true
                }
                return false
            }
            else -> {
                val data = source as (Long) -> Boolean
                val result = data(utcTimeMillis)
                result
            }
        }
    }
}
