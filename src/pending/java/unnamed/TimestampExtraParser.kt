/*
 * Parses one ZIP extra field as an extended timestamp and stores each present time into its shared
 * ref. invoke ignores other field ids and reads a flags byte. It checks that size covers the flags
 * byte plus four bytes per flagged time. It then reads each flagged time as a little-endian int of
 * seconds and stores it as milliseconds.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class TimestampExtraParser(
    private val source: ByteSource,
    private val modTime: Ref.ObjectRef<Long?>,
    private val accessTime: Ref.ObjectRef<Long?>,
    private val createTime: Ref.ObjectRef<Long?>,
) : Lambda<Unit>(2), Function2<Int, Long, Unit> {
    override fun invoke(id: Int, size: Long) {
        // 0x5455: extended timestamp extra field
        if (id != 0x5455) return
        if (size < 1) throw IOException("bad zip: extended timestamp extra too short")
        val ls = source
        // Bit 0 flags the modification time, bit 1 the access time and bit 2 the creation time,
        // and the reads below follow that order.
        val flags = ls.readByte().toInt()
        val hasModTime = (flags and 0x01) == 0x01
        val hasAccessTime = (flags and 0x02) == 0x02
        val hasCreateTime = (flags and 0x04) == 0x04

        var bytesRead: Long = 1
        if (hasModTime) bytesRead += 4
        if (hasAccessTime) bytesRead += 4
        if (hasCreateTime) bytesRead += 4
        // Example: flags 0x03 need 1 + 4 + 4 = 9 bytes, so a size of 5 throws.
        if (size < bytesRead) throw IOException("bad zip: extended timestamp extra too short")

        if (hasModTime) {
            val l1 = ls.readIntLe()
            // Converting to Long before multiplying avoids Int overflow. Example: 1,000,000,000
            // seconds becomes 1,000,000,000,000 ms.
            modTime.element = l1.toLong() * 1000
        }
        if (hasAccessTime) {
            val l1 = ls.readIntLe()
            accessTime.element = l1.toLong() * 1000
        }
        if (hasCreateTime) {
            val l1 = ls.readIntLe()
            createTime.element = l1.toLong() * 1000
        }
    }
}
