/*
 * Reads a FileHandle sequentially from its own position as an okio Source, with no timeout. Close
 * decrements the handle's open stream count under its lock. The RandomAccessFile is closed only
 * when the count reaches zero and the handle is no longer open.
 */
package unnamed

import okio.Buffer
import okio.Source
import okio.Timeout
import java.io.IOException
import kotlin.concurrent.withLock

class FileHandleSource(
  private val fileHandle: FileHandle,
  private var position: Long,
) : Source {
  private var closed: Boolean = false

  override fun read(
    sink: Buffer,
    byteCount: Long,
  ): Long {
    check(!closed) { "closed" }
    val result = fileHandle.readNoCloseCheck(position, sink, byteCount)
    // An end-of-file result of -1 leaves the position unchanged.
    if (result != -1L) position += result
    return result
  }

  override fun timeout(): Timeout = Timeout.NONE

  @Throws(IOException::class)
  override fun close() {
    // A repeated close returns here, so the stream count drops only once per source.
    if (closed) return
    closed = true

    fileHandle.lock.withLock {
      fileHandle.openStreamCount--
      if (fileHandle.openStreamCount != 0) return
      if (fileHandle.isOpen) return
    }

    synchronized(fileHandle) {
      fileHandle.randomAccessFile.close()
    }
  }
}
