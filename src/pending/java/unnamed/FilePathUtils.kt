package unnamed

import com.google.crypto.tink.shaded.protobuf.ByteString

object FilePathUtils {
    val SLASH: ByteString = ByteStringUtils.encode("/")
    val BACKSLASH: ByteString = ByteStringUtils.encode("\\")
    val SLASH_OR_BACKSLASH: ByteString = ByteStringUtils.encode("/\\")
    val DOT: ByteString = ByteStringUtils.encode(".")
    val DOT_DOT: ByteString = ByteStringUtils.encode("..")

    /**
     * Returns the number of bytes at the beginning of [path] that make up its root.
     * Returns -1 if [path] is relative and does not have a root.
     */
    fun rootLength(path: CacheConstants): Int {
        // An empty path has no root.
        if (path.bytes.size == 0) return -1

        val bytes = path.bytes
        if (bytes[0].toInt() == '/'.code) {
            // Absolute path.
            return 1
        }

        if (bytes[0].toInt() == '\\'.code) {
            // UNC path, including device path.
            if (bytes.size > 2 && bytes[1].toInt() == '\\'.code) {
                // For '\\server\share' the root runs up to the backslash after the server name,
                // e.g. length 8 for '\\server'; with no further backslash the whole path is the
                // root.
                val index = bytes.indexOf(BACKSLASH, fromIndex = 2)
                return if (index == -1) bytes.size else index
            }
            // A single leading backslash is a root of length 1.
            return 1
        }

        // Drive root such as 'C:\' is three bytes; 'C:' without a backslash is not counted as
        // rooted here.
        if (bytes.size > 2 && bytes[1].toInt() == ':'.code && bytes[2].toInt() == '\\'.code) {
            // Windows device path.
            val c = bytes[0].toInt().toChar()
            if (c in 'a'..'z' || c in 'A'..'Z') {
                return 3
            }
        }

        return -1
    }

    fun resolve(
        path: CacheConstants,
        child: CacheConstants,
        normalize: Boolean,
    ): CacheConstants {
        // A child that has a root is returned as it is.
        if (rootLength(child) != -1 || child.root != null) {
            return child
        }

        // Prefers the parent's separator, then the child's, then the platform's.
        val separator =
            findSeparator(path) ?: findSeparator(child) ?: CacheConstants.DIRECTORY_SEPARATOR.separatorOf()

        val result = Buffer()
        result.write(path.bytes)

        // An empty parent gets no separator, so resolving 'a' against '' yields 'a', not '/a'.
        if (result.size > 0L) {
            result.write(separator)
        }
        result.write(child.bytes)

        return normalizeSegments(result, normalize = normalize)
    }

    /** Returns the separator used in this path, or null if it has none. */
    fun findSeparator(path: CacheConstants): ByteString? {
        // A slash wins when the path has both kinds of separator.
        return when {
            path.bytes.indexOf(SLASH) != -1 -> SLASH
            path.bytes.indexOf(BACKSLASH) != -1 -> BACKSLASH
            else -> null
        }
    }

    fun normalizeSegments(
        buffer: Buffer,
        normalize: Boolean,
    ): CacheConstants {
        val result = Buffer()
        var root: ByteString? = null
        var rootSeparatorCount = 0

        // Count the leading separators; the first one decides the separator used.
        while (buffer.rangeEquals(0, SLASH) || buffer.rangeEquals(0, BACKSLASH)) {
            val separatorByte = buffer.readByte()
            if (root == null) {
                root = separatorByte.separatorFor()
            }
            rootSeparatorCount++
        }

        // UNC paths like '\\server' are treated as roots, and '..' does not remove the server name.
        val isUncOrWindowsDeviceRoot = rootSeparatorCount >= 2 && (root == BACKSLASH)

        when {
            // UNC root: keep both separators.
            isUncOrWindowsDeviceRoot -> {
                result.write(root!!)
                result.write(root)
            }

            // Absolute path: keep one separator as its root.
            rootSeparatorCount > 0 -> result.write(root!!)

            else -> {
                // Relative path: use its first separator, or the platform's if it has none.
                val length = buffer.indexOfElement(SLASH_OR_BACKSLASH)
                root =
                    if (length == -1L) {
                        CacheConstants.DIRECTORY_SEPARATOR.separatorOf()
                    } else {
                        buffer[length].separatorFor()
                    }

                // Windows drive letter, e.g. 'C:\' or 'C:'.
                if (root == BACKSLASH &&
                    buffer.size >= 2L &&
                    buffer[1L].toInt() == ':'.code
                ) {
                    val c = buffer[0L].toInt().toChar()
                    if (c in 'a'..'z' || c in 'A'..'Z') {
                        // length 2 means the third byte is the backslash, as in 'C:\x'.
                        if (length == 2L) {
                            result.write(buffer, byteCount = 3) // Add 'C:\' to the new path.
                        } else {
                            result.write(buffer, byteCount = 2) // Add 'C:' to the new path.
                        }
                    }
                }
            }
        }

        // Counts as absolute when any root or drive prefix was written, including a bare 'C:'.
        val originallyAbsolute = result.size > 0

        val segments = mutableListOf<ByteString>()

        while (!buffer.exhausted()) {
            val length = buffer.indexOfElement(SLASH_OR_BACKSLASH)
            val segment =
                if (length == -1L) {
                    buffer.readByteString(byteCount = buffer.size)
                } else {
                    // Reads the segment, then drops the separator after it.
                    buffer.readByteString(length).also { buffer.readByte() }
                }

            when {
                segment == DOT_DOT -> {

                    // Remove the previous segment. If there's no previous segment, remove nothing unless
                    // the path is relative, which keeps the '..'.
                    when {
                        // '..' directly under a root is dropped, so '/..' becomes '/'.
                        originallyAbsolute && segments.isEmpty() -> {}
                        // Without normalize, or on a relative path with nothing left to pop, '..'
                        // is kept: '../../a' stays as it is.
                        !normalize ||
                            (!originallyAbsolute && (segments.isEmpty() || segments.last() == DOT_DOT)) -> {
                            segments.add(segment)
                        }
                        // The server name is the first UNC segment, so popping it would leave the
                        // UNC root.
                        isUncOrWindowsDeviceRoot && segments.size == 1 -> {
                            // Do nothing. This child is trying to escape a UNC root.
                        }
                        segments.isNotEmpty() -> {
                            segments.removeLast()
                        }
                    }
                }
                // Empty segments come from doubled or trailing separators, e.g. 'a//b/' gives
                // 'a/b'.
                segment != DOT && segment != ByteString.EMPTY -> segments.add(segment) // Filter out '.' and '//'.
            }
        }

        // Add the segments to this path. Each segment after the first is preceded by a separator.
        for (index in segments.indices) {
            // Every separator between segments becomes the root's kind, so mixed separators are
            // unified.
            if (index > 0) result.write(root!!)
            result.write(segments[index])
        }

        // An empty result becomes '.'.
        if (result.size == 0L) {
            result.write(DOT)
        }

        return CacheConstants(result.readByteString(result.size))
    }

    /** Returns the separator constant for this byte, which must be '/' or '\'. */
    fun Byte.separatorFor(): ByteString {
        // 47 and 92 are the byte values of '/' and '\'.
        return when (this.toInt()) {
            47 -> SLASH
            92 -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $this")
        }
    }

    fun String.separatorOf(): ByteString {
        return when (this) {
            "/" -> SLASH
            "\\" -> BACKSLASH
            else -> throw IllegalArgumentException("not a directory separator: $this")
        }
    }
}
