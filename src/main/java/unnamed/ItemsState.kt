/*
 * Holds an item's title, checked flag and integer key as one value.
 */
package unnamed

data class ItemsState(
    val title: String,
    val checked: Boolean,
    val key: Int
)
