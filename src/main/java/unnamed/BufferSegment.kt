package unnamed

private const val SEGMENT_SIZE = 8192

/**
 * A segment of a byte buffer, linked to its neighbours in a circular list.
 */
class BufferSegment {
    /** Raw data array */
    val data: ByteArray

    /** Position pointer */
    var pos: Int

    /** Limit pointer */
    var limit: Int

    /** Next segment in chain */
    var next: BufferSegment? = null

    /** Previous segment in chain */
    var prev: BufferSegment? = null

    /** Whether this segment owns its data array */
    val owner: Boolean

    /** Whether this segment is shared */
    var shared: Boolean

    /**
     * Creates a new owned segment with default size
     */
    constructor() {
        data = ByteArray(SEGMENT_SIZE)
        owner = true
        pos = 0
        limit = 0
        shared = false
    }

    /**
     * Creates a new segment with specified data and state
     */
    constructor(data: ByteArray, pos: Int, limit: Int, shared: Boolean, owner: Boolean) {
        this.data = data
        this.pos = pos
        this.limit = limit
        this.shared = shared
        this.owner = owner
    }

    /**
     * Removes this segment from the chain.
     * @return next segment in chain, or null if this was the only one
     */

    fun pop(): BufferSegment? {
        // A segment whose next is itself is the only one in the circle, so null is returned.
        val result = if (next === this) null else next
        // Requires prev and next to be set. An unlinked segment throws NullPointerException here.
        prev!!.next = next
        next!!.prev = prev
        next = null
        prev = null
        return result
    }

    /**
     * Inserts a segment into the chain right after this one.
     * @param segment segment to push
     */
    fun push(segment: BufferSegment) {
        segment.prev = this
        segment.next = next
        // This segment must already be linked. The new segment goes between it and its old next.
        next!!.prev = segment
        next = segment
    }

    /**
     * Marks this segment as shared and returns a new, non-owning segment over the same data.
     */
    fun share(): BufferSegment {
        // Both segments now share one array, so the original is marked shared. The copy is not an
        // owner, so writeTo refuses it as a sink.
        shared = true
        return BufferSegment(data, pos, limit, true, false)
    }

    /**
     * Moves bytes from this segment into sink, compacting sink first if it lacks room at the end.
     * @param sink destination segment
     * @param byteCount length to write
     */
    fun writeTo(sink: BufferSegment, byteCount: Int) {
        if (!sink.owner) {
            throw IllegalStateException("only owner can write")
        } else if (sink.limit + byteCount > SEGMENT_SIZE) {
            // Compacting moves bytes that another segment may still read, so shared sinks are
            // refused.
            if (sink.shared) {
                throw IllegalArgumentException()
            } else if (sink.limit + byteCount - sink.pos > SEGMENT_SIZE) {
                throw IllegalArgumentException()
            } else {
                // Shifts the unread bytes to index 0. For example, pos 100 and limit 8000 become
                // pos 0 and limit 7900.
                copyBytes(sink.data, 0, sink.data, sink.pos, sink.limit)
                sink.limit -= sink.pos
                sink.pos = 0
            }
        }

        // Copies data from pos to pos plus byteCount onto sink at its limit. This segment's pos
        // then advances by the same count.
        copyBytes(data, sink.limit, sink.data, pos, pos + byteCount)
        sink.limit += byteCount
        pos += byteCount
    }

    private fun copyBytes(src: ByteArray, destOffset: Int, dst: ByteArray, startIndex: Int, endIndex: Int) {
        src.copyInto(dst, destOffset, startIndex, endIndex)
    }
}
