/*
 * Handles each extra field of a ZIP entry and ignores every header id except 1. For id 1 it marks
 * ZIP64 as seen and checks that dataSize is at least minSize. It then reads little-endian 64-bit
 * values from the reader for fields whose 32-bit value is 4294967295.
 */
package unnamed

import java.io.IOException
import kotlin.jvm.internal.Ref

/** (Int, Long) -> Unit — reads ZIP64 extended fields from extra field data */
internal class Zip64ExtraLambda(
    private val zip64Seen: Ref.BooleanRef,
    private val minSize: Long,
    private val compressedSize: Ref.LongRef,
    private val reader: ZipReader,
    private val uncompressedSize: Ref.LongRef,
    private val localHeaderOffset: Ref.LongRef,
) : Function2<Int, Long, Unit> {
    override fun invoke(headerId: Int, dataSize: Long) {
        if (headerId == 1) {
            // zip64Seen is a shared ref that lasts across calls, so a second id-1 field in the
            // same entry throws.
            if (zip64Seen.element) throw IOException("bad zip: zip64 extra repeated")
            zip64Seen.element = true
            if (dataSize < minSize) throw IOException("bad zip: zip64 extra too short")
            compressedSize.element =
                if (compressedSize.element == 4294967295L) reader.readLongLe() else compressedSize.element
            uncompressedSize.element =
                if (uncompressedSize.element == 4294967295L) reader.readLongLe() else 0L
            localHeaderOffset.element =
                if (localHeaderOffset.element == 4294967295L) reader.readLongLe() else 0L
        }
    }
}
