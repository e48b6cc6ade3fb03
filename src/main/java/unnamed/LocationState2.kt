/*
 * Holds a search query and its suggestions, and toString labels it LocationState.
 */
package unnamed

data class LocationState2 (
    val query: String,
    val suggestions: List<Any?>
) {
    override fun toString(): String = "LocationState(query=$query, suggestions=$suggestions)"
}
