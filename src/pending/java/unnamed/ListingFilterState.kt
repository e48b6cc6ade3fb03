/*
 * Gives a StructureReader a callback that reports required elements and stores the latest answer
 * in isAbsent.
 */
package unnamed

class ListingFilterState(descriptor: SerialDescriptor) {
    val reader = StructureReader(descriptor, ::readIfAbsent)
    var isAbsent = false

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // isAbsent is true exactly when the element at index is not optional.
        isAbsent = !descriptor.isElementOptional(index)
        return isAbsent
    }
}
