package unnamed

// Pieces that waiting files call and no file holds, written from their calls.

/**
 * Whether a date picker's day (UTC millis) lies no more than one day before now, as DatePredicate
 * asks of the days it offers when it has no list of dates.
 */
fun isWithinLastDay(utcTimeMillis: Long): Boolean =
    utcTimeMillis >= System.currentTimeMillis() - 24L * 60 * 60 * 1000
