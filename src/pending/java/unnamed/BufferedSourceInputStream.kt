/*
 * Presents bytes as an InputStream in one of two ways, chosen by kind. When kind is 0, it reads
 * straight from a Buffer and ignores close. Any other value reads through a BufferedSource, which
 * throws once closed and refills its empty buffer from its source by requesting 8192 bytes at a
 * time.
 */
package unnamed

import java.io.IOException
import java.io.InputStream

class BufferedSourceInputStream(any: BufferedByteSource, kind: Int) : InputStream() {
    @JvmField val kind: Int
    @JvmField val any: BufferedByteSource

    init { this.kind = kind; this.any = any }

    private fun noop() {}

    @Throws(IOException::class)
    override fun available(): Int { if (kind == 0) return minOf(((any) as Buffer).size, 2147483647L).toInt(); val ls = ((any) as BufferedSource); if (ls.closed) throw IOException("closed"); return minOf(ls.buffer.size, 2147483647L).toInt() }
    override fun close() { if (kind == 0) return; return ((any) as BufferedSource).close() }
    @Throws(IOException::class)
    override fun read(): Int { if (kind == 0) { val wh = ((any) as Buffer); return if (wh.size > 0) wh.readByte().toInt() and 255 else -1 }; val ls = ((any) as BufferedSource); if (ls.closed) throw IOException("closed"); val wh = ls.buffer; if (wh.size == 0L && ls.source.read(wh, 8192).let { _this -> if (_this == -1L) true else false }) return -1; return wh.readByte().toInt() and 255 }
    override fun toString(): String { if (kind == 0) return ((any) as Buffer).toString() + ".inputStream()"; return ((any) as BufferedSource).toString() + ".inputStream()" }
    @Throws(IOException::class)
    override fun read(bs: ByteArray, i: Int, i1: Int): Int { if (kind == 0) { return ((any) as Buffer).read(bs, i, i1) }; val ls = ((any) as BufferedSource); if (ls.closed) throw IOException("closed"); OffsetChecks.checkOffsetAndCount(bs.size.toLong(), i.toLong(), i1.toLong()); val wh = ls.buffer; if (wh.size == 0L && ls.source.read(wh, 8192).let { _this -> if (_this == -1L) true else false }) return -1; return wh.read(bs, i, i1) }
}
