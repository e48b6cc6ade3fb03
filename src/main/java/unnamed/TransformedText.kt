package unnamed

/**
 * Pairs the displayed text with the mapping between original and displayed offsets.
 */
data class TransformedText(val text: ScreenConfig, val offsetMapping: TextStyleHolder2)
