/*
 * Immutable holder of guest counts and nights, each kept as a String.
 */
package unnamed

data class GuestsState(
    val infants: String,
    val adults: String,
    val children: String,
    val nights: String
) {}
