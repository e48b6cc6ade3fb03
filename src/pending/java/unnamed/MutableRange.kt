/*
 * A range whose end may be filled in later, and which is then turned into an immutable Range with
 * the same start, item and tag.
 */
package unnamed

internal data class MutableRange(
    val item: Any?,
    val start: Int,
    var end: Int = Int.MIN_VALUE,
    val tag: String = ""
) {
    fun toRange(index: Int): Range<Any?> {
        // Int.MIN_VALUE marks an unset end, and in that case the given index is used. The check
        // below fails only if that index is also Int.MIN_VALUE.
        val end = if (end != Int.MIN_VALUE) end else index
        check(end != Int.MIN_VALUE) { "Item.end should be set first" }
        return Range(start, end, item, tag)
    }
}
