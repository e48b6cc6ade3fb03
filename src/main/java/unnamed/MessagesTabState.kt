/*
 * Immutable state for the messages tabs, changed by copying with new field values.
 */
package unnamed

data class MessagesTabState(
    val tabList: List<Any?> = emptyList(),
    val shouldReload: Boolean = false,
    val userId: String = "",
)
