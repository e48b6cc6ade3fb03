/*
 * Holds a calendar date as year, month and day plus a UTC instant in milliseconds; days are
 * ordered by that instant, and two days are equal only when all four fields match.
 */
package unnamed

class CalendarDay(
    val year: Int,
    val month: Int,
    val dayOfMonth: Int,
    val utcTimeMillis: Long
) : Comparable<CalendarDay> {

    /**
     * Ordering looks only at utcTimeMillis, so two days with the same instant compare as 0
     * whatever their date fields hold.
     */
    override fun compareTo(other: CalendarDay): Int {
        return utcTimeMillis.compareTo(other.utcTimeMillis)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CalendarDay) return false

        if (year != other.year) return false
        if (month != other.month) return false
        if (dayOfMonth != other.dayOfMonth) return false
        if (utcTimeMillis != other.utcTimeMillis) return false

        return true
    }

    override fun hashCode(): Int {
        var result = year
        result = 31 * result + month
        result = 31 * result + dayOfMonth
        result = 31 * result + utcTimeMillis.hashCode()
        return result
    }

    override fun toString(): String {
        return "CalendarDate(" +
                "year=$year, " +
                "month=$month, " +
                "dayOfMonth=$dayOfMonth, " +
                "utcTimeMillis=$utcTimeMillis" +
                ")"
    }
}
