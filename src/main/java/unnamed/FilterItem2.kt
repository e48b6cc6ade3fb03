/*
 * Holds a filter's name, icon, index, color and selection flag; withSelected copies it with a new
 * flag.
 */
package unnamed

data class FilterItemNew (val filterName: String, val filterIcon: Int, val index : Int, var selected : Boolean = false, val color: Color = Color.fallback) {
    fun withSelected(selected: Boolean): FilterItemNew {
        return FilterItemNew(this.filterName, this.filterIcon, this.index, selected, this.color)
    }
}
