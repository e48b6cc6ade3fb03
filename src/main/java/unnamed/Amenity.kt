package unnamed

/**
 * An amenity of a place or an event, and whether it is included.
 */
data class Amenity(val name: String, val included: Boolean)
