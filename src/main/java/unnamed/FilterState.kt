/*
 * Holds a filter selection with hand-written equality. Two states are equal only when the selected
 * filter, the filter list and the count all match, and hashCode draws on the same three fields so
 * that equal states hash alike.
 */
package unnamed

class FilterState(
    val count: Int,
    val filters: List<FilterType>,
    val selectedFilter: String
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other !is FilterState) {
                return false
            } else {
                if (selectedFilter != other.selectedFilter) {
                    return false
                } else if (this.filters != other.filters) {
                    return false
                } else {
                    return count == other.count
                }
            }
        }
    }

    /**
     * Integer.hashCode returns its int unchanged, so the hash is the count plus the combined value
     * of the other two fields.
     */
    override fun hashCode(): Int =
        count + Integer.hashCode(HashCombiner.combine(selectedFilter.hashCode() * 31, 31, this.filters))

    override fun toString(): String {
        return "FilterState(selectedFilter=${selectedFilter}, filters=${filters}, count=${count})"
    }
}
