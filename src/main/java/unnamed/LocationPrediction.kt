package unnamed

/**
 * A place the places search suggests for what the user typed: its id, its name and the rest of its
 * address.
 */
data class LocationPrediction(
    val placeId: String,
    val description: String,
    val secondaryText: String
)
