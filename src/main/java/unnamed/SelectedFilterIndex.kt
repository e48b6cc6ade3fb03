package unnamed

/**
 * The index of the stay filter the user last picked.
 */
data class SelectedFilterIndex(
    val value: Int = 0
)
