/*
 * Orders files oldest first by a last-modified time read once at construction, breaks ties by
 * path, and makes equals match that order.
 */
package unnamed

import java.io.File

class TimestampedFile(val file: File) : Comparable<TimestampedFile> {
    /**
     * Fixed at creation, so later changes to the file don't move this entry within a sorted set.
     */
    val lastModified: Long = file.lastModified()

    private fun compareWith(other: TimestampedFile) = when {
        lastModified < other.lastModified -> -1
        lastModified > other.lastModified -> 1
        else -> file.compareTo(other.file)
    }

    override fun compareTo(other: TimestampedFile) = compareWith(other)

    override fun equals(other: Any?) = other is TimestampedFile && compareWith(other) == 0

    override fun hashCode(): Int {
        var h = file.hashCode() + 1073
        h = 37 * h + (lastModified % Int.MAX_VALUE).toInt()
        return h
    }
}
