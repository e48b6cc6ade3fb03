/*
 * Location search parameters whose secondary constructor always fixes the radius at 100.
 */
package unnamed

data class LocationSearchInfo(
    val radius: Int,
    val range: List<*>,
    val name: String
) {

    constructor(range: List<*> = emptyList<Any?>(), name: String = "") : this(100, range, name)

    override fun toString(): String = "Location(radius=$radius, range=$range, name=$name)"
}
