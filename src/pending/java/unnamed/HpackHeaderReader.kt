/*
 * Reads HPACK header data from a buffered upstream: variable-length integers, plain or
 * Huffman-coded strings, and a dynamic table of recent headers. The table sits packed at the end
 * of headerEntries, with headerCount and headerBytes kept within dynamicTableBytesLimit. Inserting
 * evicts the oldest entries first and doubles the array when it is full, and getIndex numbers
 * dynamic entries after the static table.
 */
package unnamed

import java.io.EOFException
import java.io.IOException
import okhttp3.internal.http2.Header

class HpackHeaderReader(upstream: Source2) {
    var headerCount = 0
    var headerBytes = 0
    var dynamicTableBytesLimit = 4096
    val headerList = ArrayList<Header>()
    val upstream: BufferedSource = ViewModelScopes.buffer(upstream)

    // Filled from right to left; nextHeaderIndex is the slot for the next insertion.
    var headerEntries = arrayOfNulls<Header>(8)
    var nextHeaderIndex = 7

    /**
     * Removes the oldest entries from the array's end until bytesToRecover bytes are freed or the
     * table is empty, then shifts the survivors right. It returns the eviction count; a
     * non-positive request evicts nothing.
     */
    fun evictToRecover(bytesToRecover: Int): Int {
        var bytesToRecover = bytesToRecover
        var entriesToEvict = 0
        if (bytesToRecover > 0) {
            var j = headerEntries.size - 1
            while (j >= nextHeaderIndex && bytesToRecover > 0) {
                bytesToRecover -= headerEntries[j]!!.size
                headerBytes -= headerEntries[j]!!.size
                headerCount--
                entriesToEvict++
                j--
            }
            // E.g. with size 8, nextHeaderIndex 4 and entries in slots 5..7, evicting one moves
            // slots 5..6 to 6..7, and nextHeaderIndex becomes 5.
            headerEntries.copyInto(
                headerEntries,
                nextHeaderIndex + 1 + entriesToEvict,
                nextHeaderIndex + 1,
                nextHeaderIndex + 1 + headerCount,
            )
            nextHeaderIndex += entriesToEvict
        }
        return entriesToEvict
    }

    /**
     * index >= 0: the name of the [index]-th element in the combined static + dynamic table.
     */
    @Throws(IOException::class)
    fun getIndex(index: Int): ByteData {
        // Any other index, including a negative one, maps to slot nextHeaderIndex + 1 plus its
        // offset past the static table, so the first index after the static table is the newest
        // dynamic entry.
        if (index >= 0 && index <= HpackStaticTable.headers.size - 1) {
            // Static Table.
            return HpackStaticTable.headers[index].name
        } else {
            // Dynamic Table.
            val dynamicTableIndex = nextHeaderIndex + 1 + (index - HpackStaticTable.headers.size)
            if (dynamicTableIndex < 0 || dynamicTableIndex > headerEntries.size - 1) {
                throw IOException("Header index too large " + (index + 1))
            }
            return headerEntries[dynamicTableIndex]!!.name
        }
    }

    fun insertIntoDynamicTable(entry: Header) {
        headerList.add(entry)

        val delta = entry.size
        // An entry larger than the whole table clears it.
        if (delta > dynamicTableBytesLimit) {
            headerEntries.fill(null)
            nextHeaderIndex = headerEntries.size - 1
            headerCount = 0
            headerBytes = 0
            return
        }

        // Only the overflow is evicted: with a 4096 limit, 4000 bytes held and a 200-byte entry,
        // 104 bytes are requested.
        evictToRecover(headerBytes + delta - dynamicTableBytesLimit)

        if (headerCount + 1 > headerEntries.size) { // Need to grow the dynamic table.
            val doubled = arrayOfNulls<Header>(headerEntries.size * 2)
            // The old entries land in the upper half of the doubled array, still packed at the
            // end, and the slot just below them becomes the next free one.
            headerEntries.copyInto(doubled, headerEntries.size, 0)
            nextHeaderIndex = headerEntries.size - 1
            headerEntries = doubled
        }
        headerEntries[nextHeaderIndex--] = entry
        headerCount++
        headerBytes += delta
    }

    /**
     * The first byte's high bit selects Huffman coding, and its low 7 bits start the length
     * prefix, which readVarInt completes.
     */
    @Throws(EOFException::class)
    fun readByteString(): ByteData {
        val firstByte = upstream.readByte()
        var accumulator = 0
        val huffmanDecode = (firstByte.toInt() and 0x80) == 0x80 // 1NNNNNNN
        val length = readVarInt(firstByte.toInt() and 0xff, 127).toLong()

        if (huffmanDecode) {
            // Decode the Huffman-coded bytes by walking the shared decoding tree.
            val decoded = Buffer()
            val root = HuffmanCodec.root
            var node = root
            var bitCount = 0
            var read = 0L
            while (read < length) {
                val byteIn = upstream.readByte()
                // Bytes are appended to accumulator and consumed 8 bits at a time as a tree
                // lookup. A leaf emits its symbol and uses only its terminalBitCount bits, leaving
                // the rest for the next code.
                accumulator = (accumulator shl 8) or (byteIn.toInt() and 0xff)
                bitCount += 8
                while (bitCount >= 8) {
                    val children = (node.children as Array<HuffmanNode?>?)!!
                    node = children[(accumulator ushr (bitCount - 8)) and 0xff]!!
                    if (node.children == null) {
                        decoded.writeByte(node.symbol)
                        bitCount -= node.terminalBitCount
                        node = root
                        continue
                    }
                    bitCount -= 8
                }
                read++
            }
            // Fewer than 8 leftover bits are left-aligned into a byte for lookup. Decoding stops
            // at an internal node or at a leaf needing more bits than remain, so those trailing
            // bits are discarded.
            while (bitCount > 0) {
                val children = (node.children as Array<HuffmanNode?>?)!!
                val leaf = children[(accumulator shl (8 - bitCount)) and 0xff]!!
                if (leaf.children != null) {
                    break
                }
                val leafBits = leaf.terminalBitCount
                if (leafBits > bitCount) {
                    break
                }
                decoded.writeByte(leaf.symbol)
                bitCount -= leafBits
                node = root
            }
            return decoded.readByteString(decoded.size)
        }
        return upstream.readByteString(length)
    }

    @Throws(EOFException::class)
    fun readVarInt(firstByte: Int, prefixMask: Int): Int {
        var firstByte = firstByte
        // A prefix below prefixMask is the whole value. A full prefix adds 7-bit groups, least
        // significant first, until a byte with a clear high bit. E.g. with mask 127, bytes 0x7f
        // then 0x0a give 127 + 10 = 137.
        val prefix = firstByte and prefixMask
        if (prefix < prefixMask) {
            return prefix // This was a single byte value.
        }
        // This is a multibyte value. Read 7 bits at a time.
        var result = prefixMask
        var shift = 0
        while (true) {
            val b = upstream.readByte()
            firstByte = b.toInt() and 0xff
            if ((firstByte and 0x80) != 0) {
                result += (b.toInt() and 0x7f) shl shift
                shift += 7
            } else {
                result += firstByte shl shift
                break
            }
        }
        return result
    }
}
