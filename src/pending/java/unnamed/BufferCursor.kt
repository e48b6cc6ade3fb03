/*
 * Keeps a position inside a buffer made of a circular chain of segments, and can move that
 * position or change the buffer's length. seek finds the segment that holds an offset and exposes
 * its array and its readable range from segmentPos to segmentLimit. resize trims or extends tail
 * segments and then sets the size. Both calls need an attached buffer, and close detaches it and
 * resets every position field to null or -1.
 */
package unnamed

import java.io.Closeable
import java.util.Arrays

class BufferCursor : Closeable {
    var buffer: BufferedSource? = null
    var readWrite: Boolean = false

    var segment: BufferSegment? = null
    /**
     * Offset -1 or the buffer size, with a null segment, means the cursor rests outside any
     * segment.
     */
    var offset: Long = -1L
    var data: ByteArray? = null
    var segmentPos: Int = -1
    var segmentLimit: Int = -1

    /**
     * Shrinking leaves the cursor at newSize with no segment, and growing points it at the first
     * added byte. Both need a read/write cursor.
     */
    fun resize(newSize: Long) {
        val wh = buffer ?: throw IllegalStateException("not attached to a buffer")
        check(readWrite) { "resizeBuffer() only permitted for read/write buffers" }

        val oldSize = wh.size
        if (newSize <= oldSize) {
            require(newSize >= 0L) { "newSize < 0: $newSize" }

            var bytesToRemove = oldSize - newSize
            while (bytesToRemove > 0) {
                val tail = wh.head!!.prev
                val tailLimit = tail!!.limit
                val bytesRemoved = (tailLimit - tail.pos).toLong()

                // Example: the tail holds 100 bytes and 30 must go, so its limit drops by 30. If
                // 150 must go, the tail is popped and recycled and 50 remain for the next tail.
                if (bytesRemoved > bytesToRemove) {
                    tail.limit = tailLimit - bytesToRemove.toInt()
                    break
                } else {
                    wh.head = tail.pop()
                    SegmentPool.recycle(tail)
                    bytesToRemove -= bytesRemoved
                }
            }

            this.segment = null
            this.offset = newSize
            this.data = null
            this.segmentPos = -1
            this.segmentLimit = -1
        } else if (newSize > oldSize) {
            var bytesToAdd = newSize - oldSize
            var needsToSeek = true

            while (bytesToAdd > 0L) {
                val tail = wh.writableSegment(1)

                // A segment is treated as 8192 bytes, so each step fills at most the room after
                // the tail's limit.
                val segmentBytesToAdd = Math.min(bytesToAdd, (8192 - tail.limit).toLong()).toInt()
                tail.limit += segmentBytesToAdd
                bytesToAdd -= segmentBytesToAdd.toLong()

                // Only the first extended segment sets the cursor, so it lands on offset oldSize.
                if (needsToSeek) {
                    this.segment = tail
                    this.offset = oldSize
                    this.data = tail.data
                    this.segmentPos = tail.limit - segmentBytesToAdd
                    this.segmentLimit = tail.limit
                    needsToSeek = false
                }
            }
        }

        wh.size = newSize
    }

    /**
     * Returns the bytes left in the found segment from the new position, or -1 for offsets -1 and
     * size.
     */
    fun seek(offset: Long): Int {
        val wh = buffer ?: throw IllegalStateException("not attached to a buffer")

        if (offset < -1L || offset > wh.size) {
            throw ArrayIndexOutOfBoundsException(
                "offset=$offset > size=${wh.size}"
            )
        }

        val size = wh.size
        if (offset == -1L || offset == size) {
            segment = null
            this.offset = offset
            data = null
            segmentPos = -1
            segmentLimit = -1
            return -1
        }

        // Walk from the nearer end: `prev` moves forward from baseOffset, `next` backward from max.
        var next = wh.head
        var prev: BufferSegment?
        var baseOffset = 0L
        var max = size

        if (segment != null) {
            // The start of the current segment splits the search into the part before it or after
            // it.
            val segmentOffset = this.offset - (segmentPos - segment!!.pos)
            if (segmentOffset > offset) {
                max = segmentOffset
                prev = next
                next = segment
            } else {
                baseOffset = segmentOffset
                prev = segment
            }
        } else {
            prev = next
        }

        // Example: offset 900 between 0 and 1000 walks backward from max, because 100 < 900.
        if (max - offset > offset - baseOffset) {
            while (true) {
                val nextOffset = baseOffset + (prev!!.limit - prev.pos)
                if (offset < nextOffset) break
                prev = prev.next
                baseOffset = nextOffset
            }
        } else {
            prev = next
            baseOffset = max
            while (baseOffset > offset) {
                prev = prev!!.prev
                baseOffset -= (prev!!.limit - prev.pos).toLong()
            }
        }

        // A read/write cursor needs a private copy of a shared segment. The copy takes its place
        // in the chain, and also becomes head if the shared segment was head.
        if (readWrite && prev!!.shared) {
            val unsharedSegment = BufferSegment(Arrays.copyOf(prev.data, prev.data.size), prev.pos, prev.limit, false, true)
            if (wh.head === prev) {
                wh.head = unsharedSegment
            }
            prev.push(unsharedSegment)
            unsharedSegment.prev!!.pop()
            prev = unsharedSegment
        }

        segment = prev
        this.offset = offset
        data = prev!!.data
        val newSegmentPos = prev.pos + (offset - baseOffset).toInt()
        segmentPos = newSegmentPos
        val bytesRemaining = prev.limit - newSegmentPos
        segmentLimit = prev.limit

        return bytesRemaining
    }

    override fun close() {
        if (buffer == null) throw IllegalStateException("not attached to a buffer")
        buffer = null
        segment = null
        offset = -1L
        data = null
        segmentPos = -1
        segmentLimit = -1
    }
}
