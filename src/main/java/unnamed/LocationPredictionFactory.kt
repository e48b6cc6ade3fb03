package unnamed

/**
 * Names joined for the places-search callbacks.
 *
 * A place prediction built from its name and place id: the name is the prediction's primary text,
 * which [LocationPrediction] keeps as `description`; a prediction built this way carries no
 * secondary text, so that field is empty.
 */
fun LocationPrediction(name: String, placeId: String): LocationPrediction =
    LocationPrediction(placeId = placeId, description = name, secondaryText = "")
