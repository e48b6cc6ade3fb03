/*
 * Holds an integer range from start to end together with a payload and a tag, rejects a start
 * greater than end when constructed, and treats two instances as equal only when payload, start,
 * end and tag all match.
 */
package unnamed

class ItemRange(
    val start: Int,
    val end: Int,
    val payload: Any?,
    val tag: String
) {
    /**
     * Takes the payload first and leaves the tag empty, so an instance built here equals one built
     * with the primary constructor only if that one also has an empty tag.
     */
    constructor(payload: Any?, start: Int, end: Int) : this(start, end, payload, "")

    init {
        // Equal bounds pass, so a single-point range such as start 4, end 4 is allowed.
        require(start <= end) {
            "Reversed range is not supported"
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ItemRange) return false
        if (this.payload != other.payload) return false
        if (this.start != other.start) return false
        if (this.end != other.end) return false
        if (this.tag != other.tag) return false
        return true
    }

    override fun hashCode(): Int {
        var result = (payload?.hashCode() ?: 0) * 31
        result = SharedHelpers.hashCode(start, result, 31)
        val result2 = SharedHelpers.hashCode(end, result, 31)
        // The tag hash is added to the combined result rather than folded in with a multiplier.
        val result3 = tag.hashCode()
        return result2 + result3
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("Range(item=")
        sb.append(payload)
        sb.append(", start=")
        sb.append(start)
        sb.append(", end=")
        sb.append(end)
        sb.append(", tag=")
        sb.append(tag)
        sb.append(')')
        return sb.toString()
    }
}
