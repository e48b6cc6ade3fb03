package unnamed

/**
 * The index of the stay filter the user last picked.
 */
data class ClickableIntHolder(
    val value: Int = 0
)
