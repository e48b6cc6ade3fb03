package unnamed

import android.util.Log

/**
 * A logger used to print debug information about [Paging] subsystem.
 * It implicitly uses [Log.VERBOSE] so by default the logs will never be printed.
 */
internal suspend fun logPagingEvent(event: PagingEvent<*>) {
    // VERBOSE is normally off for a tag, so this logs only when the "Paging" tag is enabled.
    if (Log.isLoggable("Paging", Log.VERBOSE)) {
        Log.v("Paging", "Sent $event", null)
    }
}
