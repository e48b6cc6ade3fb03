package unnamed

@JvmField
val HEX_DIGITS: ByteArray =
  "0123456789abcdef".toByteArray()

/**
 * Returns true if the bytes starting at `segmentPos` in `segment` are equal to
 * `bytes[1..bytesLimit)`. The first byte is expected to have been matched already.
 */
fun rangeEquals(
  segment: Segment,
  segmentPos: Int,
  bytes: ByteArray,
  bytesLimit: Int,
): Boolean {
  // Parameters are shadowed so the walk can advance across linked segments.
  var segment = segment
  var segmentPos = segmentPos
  var segmentLimit = segment.limit
  var data = segment.data

  // Starts at index 1 because the caller has already matched byte 0.
  var i = 1
  while (i < bytesLimit) {
    if (segmentPos == segmentLimit) {
      // Requires the chain to hold at least bytesLimit bytes; a shorter chain throws here.
      segment = segment.next!!
      data = segment.data
      segmentPos = segment.pos
      segmentLimit = segment.limit
    }

    if (data[segmentPos] != bytes[i]) {
      return false
    }
    segmentPos++
    i++
  }

  return true
}

/**
 * Returns a line read from this buffer not including the trailing newline, accounting for whether
 * the newline is a single character or a pair ("\n" or "\r\n"), and assumes that the whole line
 * has already been found beforehand.
 */
fun Buffer.readUtf8Line(newline: Long): String {
  // The newline > 0 check keeps the lookback at getByte(newline - 1) from reading before the
  // buffer start.
  return if (newline > 0L && getByte(newline - 1) == '\r'.code.toByte()) {
    // Read everything until '\r\n', then skip the '\r\n'.
    val result = readString(newline - 1, Charsets.UTF_8)
    skip(2L)
    result
  } else {
    // Read everything until '\n', then skip the '\n'.
    val result = readString(newline, Charsets.UTF_8)
    skip(1L) // '\n'
    result
  }
}

/**
 * Walks the trie of [options] over the buffered bytes without consuming them and returns the
 * index of the matching option, or -1 if none matches. If the buffered bytes run out before a
 * decision can be made, returns -2 when [requireAllBuffered] is true.
 */
fun Buffer.select(options: Options, requireAllBuffered: Boolean): Int {
  // An empty buffer matches nothing, or asks for more data when everything must be buffered.
  val head = this.head ?: return if (requireAllBuffered) -2 else -1

  var segment: Segment? = head
  var data = head.data
  var pos = head.pos
  var limit = head.limit

  val trie = options.trie
  var triePos = 0

  // Tracks the longest option that is a full prefix of the input seen so far; it is returned on a
  // mismatch.
  var prefixIndex = -1

  navigateTrie@ while (true) {
    // Each trie node begins with two ints: a scan length (negative) or choice count, then a prefix
    // index or -1.
    val scanOrSelect = trie[triePos++]

    val possiblePrefixIndex = trie[triePos++]
    if (possiblePrefixIndex != -1) {
      prefixIndex = possiblePrefixIndex
    }

    if (segment == null) {
      break@navigateTrie
    }

    val nextStep: Int
    if (scanOrSelect < 0) {
      // Scan: every following byte must match the trie in sequence.
      val scanEnd = triePos + -scanOrSelect
      while (true) {
        val byte = data[pos++].toInt() and 0xff
        if (byte != trie[triePos++]) return prefixIndex
        val scanComplete = triePos == scanEnd

        if (pos == limit) {
          segment = segment!!.next!!
          pos = segment.pos
          limit = segment.limit
          data = segment.data
          // Wrapping back to head means the circular list is exhausted; a partial scan then cannot
          // be decided.
          if (segment === head) {
            if (!scanComplete) break@navigateTrie
            // A null segment marks the input as used up, so the loop ends on the next node after
            // recording its prefix index.
            segment = null
          }
        }

        if (scanComplete) break
      }
      nextStep = trie[triePos]
    } else {
      // Select: pick the choice whose byte equals the next byte.
      val selectChoiceCount = scanOrSelect
      val byte = data[pos++].toInt() and 0xff
      val selectLimit = triePos + selectChoiceCount
      while (true) {
        if (triePos == selectLimit) return prefixIndex
        if (byte == trie[triePos]) break
        triePos++
      }
      // Next steps follow the choice bytes in the same order, offset by the choice count.
      nextStep = trie[triePos + selectChoiceCount]

      if (pos == limit) {
        segment = segment.next!!
        pos = segment.pos
        limit = segment.limit
        data = segment.data
        if (segment === head) {
          segment = null
        }
      }
    }

    // A non-negative step is a result; a negative one points to the next trie node.
    if (nextStep >= 0) {
      return nextStep
    }
    // The next node position is stored negated, so it cannot be confused with a result.
    triePos = -nextStep
  }

  // Input ran out before a decision; -2 asks the caller to buffer more instead of accepting a
  // shorter prefix.
  if (requireAllBuffered) {
    return -2
  }
  return prefixIndex
}
