/*
 * Answers membership, equality, hashing and printing for an open-addressing set whose elements sit
 * in slots, with one control byte per slot packed eight to a Long in ctrl. A lookup hashes the
 * element. It picks a start slot from the bits above the lowest seven and uses those seven as a
 * tag, checking eight control bytes at a time. A subclass must set slots, ctrl and capacity before
 * any of these run, or the lateinit reads throw.
 */
package unnamed

abstract class ObjectHashSet {
    /**
     * Slot i pairs with byte i mod 8 of ctrl word i / 8, matching the (i shl 3) + j indexing
     * below.
     */
    lateinit var slots: Array<Any?>

    /** Control words holding eight slot bytes each; a byte below 0x80 marks a filled slot. */
    lateinit var ctrl: LongArray

    /**
     * Used as an index mask, so wrapping needs the form 2^k - 1; with 15, index 17 wraps to 1.
     */
    @JvmField
    var capacity: Int = 0

    @JvmField
    var size: Int = 0

    fun isEmpty(): Boolean = size == 0

    fun isNotEmpty(): Boolean = size != 0

    operator fun contains(element: Any?): Boolean {
        // Null hashes as 0; the multiply and the xor with the value shifted left by 16 spread the
        // bits before they are split.
        val hash = (element?.hashCode() ?: 0) * 0xcc9e2d51.toInt()
        val hash1 = hash xor (hash shl 16)
        // Being below 0x80, the tag can only equal the byte of a filled slot.
        val h2 = (hash1 and 0x7f)

        val capacity = capacity
        // For example hash1 = 0x1234 with capacity 15 gives 0x24 and 15 = 4.
        var entry = (hash1 ushr 7) and capacity

        // Probe group by group until a match or a group with an empty slot is found
        var probeOffset = 0
        while (true) {
            val intIndex = entry shr 3
            val bitOffset = (entry and 0x07) shl 3
            // Joins the high bytes of this word with the low bytes of the next, so ctrl needs one
            // word past the last group. When bitOffset is 0, the shift by 64 would act as a shift
            // by 0, and the sign mask zeroes that half instead.
            val chunk = (ctrl[intIndex] ushr bitOffset) or
                    ((ctrl[intIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
            // Xor with the tag copied into every byte turns each byte equal to h2 into zero.
            val probeMask = h2.toLong() * 0x01010101_01010101L xor chunk
            // Sets the top bit of each zero byte; a byte just above a zero byte may also be
            // flagged, and the slot comparison below rejects it.
            var match = probeMask.inv() and (probeMask - 0x01010101_01010101L) and -0x7f7f7f7f7f7f7f80L
            while (match != 0L) {
                // Trailing zeros over 8 give the byte within the group; byte 3 from entry 14 with
                // capacity 15 lands on slot 1.
                val index = ((match.countTrailingZeroBits() shr 3) + entry) and capacity
                if (slots[index] == element) {
                    return true
                }
                match = match and (match - 1)
            }
            // A byte with its top bit set and bit 1 clear ends the chain here, so the element is
            // reported absent.
            if (chunk and (chunk.inv() shl 6) and -0x7f7f7f7f7f7f7f80L != 0L) {
                return false
            }
            // Each miss jumps further than the last, by 8, then 16, then 24 slots.
            probeOffset += 8
            entry = (entry + probeOffset) and capacity
        }
    }

    /**
     * Equal when other is any ObjectHashSet of the same size and every element here is found
     * through other.contains.
     */
    final override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectHashSet) return false
        if (other.size != size) return false

        val values = slots
        val ctrl = ctrl
        // The last ctrl word is left out, matching the extra word contains reads; a ctrl of at
        // most one word has nothing to scan.
        val lastIndex = ctrl.lastIndex - 1
        var i = 0
        if (lastIndex < 0) return true
        while (true) {
            var slots = ctrl[i]
            // Skips a word whose every byte has its top bit set and bit 0 clear, since none of its
            // slots is filled.
            if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                // Gives 8 for every word but the last and 7 for it: with i == lastIndex, (0).inv()
                // ushr 31 = 1.
                val bits = 8 - ((i - lastIndex).inv() ushr 31)

                repeat(bits) { j ->
                    if (slots and 0xFFL < 0x80L && !other.contains(values[(i shl 3) + j])) {
                        return false
                    }
                    slots = slots shr 8
                }
                if (bits != 8) break
            }
            if (i == lastIndex) break
            i++
        }
        return true
    }

    /**
     * Sums element hashes with null as 0, so slot order does not matter and equal sets give equal
     * sums.
     */
    final override fun hashCode(): Int {
        val values = slots
        val ctrl = ctrl
        var hashCode = 0
        var i = 0
        val lastIndex = ctrl.lastIndex - 1
        if (lastIndex < 0) return 0
        while (true) {
            var slots = ctrl[i]
            if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val bits = 8 - ((i - lastIndex).inv() ushr 31)

                repeat(bits) { j ->
                    if (slots and 0xFF < 0x80) {
                        val value = values[(i shl 3) + j]
                        hashCode += value?.hashCode() ?: 0
                    }
                    slots = slots shr 8
                }
                if (bits != 8) break
            }
            if (i == lastIndex) break
            i++
        }
        return hashCode
    }

    final override fun toString(): String {
        val formatter = ElementFormatter(this, 13)
        return buildString {
            append('[')

            val values = this@ObjectHashSet.slots
            val outerCtrl = ctrl
            val lastIndex = outerCtrl.lastIndex - 1
            if (lastIndex >= 0) {
                var i = 0
                var countToLimit = 0
                while (true) {
                    var slots = outerCtrl[i]
                    if (slots.inv() shl 7 and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                        val bits = 8 - ((i - lastIndex).inv() ushr 31)

                        repeat(bits) { j ->
                            if (slots and 0xFF < 0x80) {
                                val element = values[(i shl 3) + j]
                                // The separator goes before every element except the first.
                                when (countToLimit) {
                                    // Not reached: the count starts at zero and only grows
                                    -1 -> {
                                        append("...")
                                        return this.toString()
                                    }

                                    0 -> {}
                                    else -> append(", ")
                                }
                                append(formatter.invoke(element) as CharSequence)
                                countToLimit++
                            }
                            slots = slots shr 8
                        }
                        if (bits != 8) break
                    }
                    if (i == lastIndex) break
                    i++
                }
            }

            append(']')
        }
    }
}
