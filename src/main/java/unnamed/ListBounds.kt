package unnamed

/**
 * The index checks the list views (SubListView, ArrayBackedList) make before reading, writing or
 * cutting a sub-list: an index must lie in [0, size), a range must run forwards inside [0, size].
 */
object ListBounds {
    fun checkIndex(index: Int, list: List<*>) = StringUtils2.checkIndexBounds(index, list.size)

    fun checkRange(fromIndex: Int, toIndex: Int, list: List<*>) {
        if (fromIndex > toIndex) {
            throw IllegalArgumentException("fromIndex ($fromIndex) is greater than toIndex ($toIndex)")
        }
        if (fromIndex < 0) {
            throw IndexOutOfBoundsException("fromIndex ($fromIndex) is less than 0")
        }
        if (toIndex > list.size) {
            throw IndexOutOfBoundsException("toIndex ($toIndex) is more than the list size (${list.size})")
        }
    }
}
