/*
 * A selectable sort option with a title, a selected flag and an optional key.
 */
package unnamed

data class SortFilter(
    val title: String, val selected: Boolean = false,val key:Int? = null,
) : SelectInput
