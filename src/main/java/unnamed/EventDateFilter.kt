/*
 * Holds one date filter option's title and whether it is selected.
 */
package unnamed

data class EventDateFilter(val title: String, val selected: Boolean)
