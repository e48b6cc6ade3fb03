/*
 * Loading flag plus notification list; defaults are idle and empty.
 */
package unnamed

data class NotificationState(
    val isLoading: Boolean = false,
    val notifications: List<Any?>? = ArrayList()
)
