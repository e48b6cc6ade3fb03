/*
 * Maps long keys to int values in an open-addressed table. Each slot has one control byte, packed
 * eight to a long in control, and keys and values sit in parallel arrays at the slot index. get
 * splits a key's hash into a 7-bit tag and a start slot, then tests eight control bytes at once
 * before comparing keys. equals, hashCode and toString walk the control words in the same way,
 * treating a byte with its top bit clear as a filled slot. The lateinit arrays, size and mask must
 * be set before any call.
 */
package unnamed

abstract class LongIntHashMap {
    @JvmField
    var size: Int = 0
    lateinit var keys: LongArray
    lateinit var values: IntArray
    /**
     * Byte k of word w describes slot w * 8 + k.
     */
    lateinit var control: LongArray
    @JvmField
    var mask: Int = 0

    // Probes groups of eight control bytes until the key or an empty slot is found.
    operator fun get(key: Long): Int {
        val hashed: Int = key.hashCode() * -862048943
        val mixed: Int = hashed xor (hashed shl 16)
        // The low 7 bits form the tag compared against control bytes; the bits above pick the
        // first slot.
        val hash: Int = mixed and 0x7f
        var offset: Int = (mixed ushr 7) and mask
        var probeIndex: Int = 0
        while (true) {
            val word: Int = offset shr 3
            val shift: Int = (offset and 7) shl 3
            // Reads the eight control bytes starting at slot offset, even when they span two
            // longs: offset 13 gives word 1 and shift 40, so slots 13 to 15 come from control[1]
            // and 16 to 20 from control[2]. The sign-derived mask drops that second part when
            // shift is 0, since a Long shift by 64 acts as a shift by 0.
            val controlGroup: Long = ((control[word + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or (control[word] ushr shift)
            val diff: Long = (hash * 0x101010101010101L) xor controlGroup
            // XOR zeroes each byte equal to the tag and the zero-byte test flags those bytes; a
            // flag can be a false hit, which the key comparison below catches.
            var match: Long = diff.inv() and (diff - 0x101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (match != 0L) {
                val index: Int = ((match.countTrailingZeroBits() shr 3) + offset) and mask
                if (keys[index] != key) {
                    match = match and (match - 1L)
                } else {
                    if (index < 0) throw NoSuchElementException("Cannot find value for key $key")
                    return values[index]
                }
            }
            // A byte with its top bit set and bit 1 clear counts as empty, so the key is absent
            // and get throws rather than returning a default.
            if ((controlGroup and (controlGroup.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                throw NoSuchElementException("Cannot find value for key $key")
            }
            probeIndex += 8
            // The step grows by 8 each round, so groups start at offset, +8, +24, +48, each
            // wrapped by mask.
            offset = ((offset + probeIndex) and mask)
        }
    }
    /**
     * Equal when sizes match and each filled key here maps to the same value in other; a key
     * missing from other shows up as get's NoSuchElementException.
     */
    override fun equals(other: Any?): Boolean {
        if ((other === this)) return true
        if (other !is LongIntHashMap) return false
        val o: LongIntHashMap = other
        if ((o.size != size)) return false
        val localKeys: LongArray = keys
        val localValues: IntArray = values
        val localC: LongArray = control
        var i: Int = 0
        val len: Int = localC.size - 2
        if (len >= 0) {
            while (true) {
                var slotMask: Long = localC[i]
                // Skips the word when all eight bytes have the top bit set and bit 0 clear, as
                // none of them is a filled slot.
                if ((slotMask.inv() shl 7 and slotMask and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                    // 7 on the last word and 8 otherwise: with len 3, i = 3 gives (0).inv() = -1,
                    // whose sign bit yields 1, while i = 2 gives 0.
                    val sIndex: Int = 8 - ((i - len).inv() ushr 31)
                    var s: Int = 0
                    while ((s < sIndex)) {
                        if (slotMask and 0xFF < 128L) {
                            val slot: Int = (i shl 3) + s
                            val key: Long = localKeys[slot]
                            val otherValue: Int = try {
                                o[key]
                            } catch (e: NoSuchElementException) {
                                return false
                            }
                            if (localValues[slot] != otherValue) return false
                        }
                        slotMask = slotMask shr 8
                        ++s
                    }
                    if ((sIndex != 8)) break
                }
                if ((i == len)) break
                i++
            }
        }
        return true
    }
    /**
     * Sums key hash XOR value hash over filled slots, so slot order cannot change the result and
     * equal maps hash alike.
     */
    override fun hashCode(): Int {
        val localKeys: LongArray = keys
        val localValues: IntArray = values
        val localC: LongArray = control
        var result: Int = 0
        var i: Int = 0
        val len: Int = localC.size - 2
        if (len >= 0) {
            while (true) {
                var slotMask: Long = localC[i]
                if ((slotMask.inv() shl 7 and slotMask and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                    val sIndex: Int = 8 - ((i - len).inv() ushr 31)
                    var s: Int = 0
                    while ((s < sIndex)) {
                        if (slotMask and 0xFF < 128L) {
                            val slot: Int = (i shl 3) + s
                            val key: Long = localKeys[slot]
                            val value: Int = localValues[slot]
                            result = result + (key.hashCode() xor value.hashCode())
                        }
                        slotMask = slotMask shr 8
                        ++s
                    }
                    if ((sIndex != 8)) break
                }
                if ((i == len)) break
                i++
            }
        }
        return result
    }
    /**
     * Prints entries in slot order; a separator goes in only while pos is below size, so none
     * trails.
     */
    override fun toString(): String {
        if ((size == 0)) return "{}"
        val builder: StringBuilder = StringBuilder("{")
        val localKeys: LongArray = keys
        val localValues: IntArray = values
        val localC: LongArray = control
        var i: Int = 0
        var pos: Int = 0
        val len: Int = localC.size - 2
        if (len >= 0) {
            before@ while (true) {
                var slotMask: Long = localC[i]
                if ((slotMask.inv() shl 7 and slotMask and 0x8080808080808080uL.toLong()) != 0x8080808080808080uL.toLong()) {
                    val sIndex: Int = 8 - ((i - len).inv() ushr 31)
                    var s: Int = 0
                    while ((s < sIndex)) {
                        if (slotMask and 0xFF < 128L) {
                            val slot: Int = (i shl 3) + s
                            val key: Long = localKeys[slot]
                            val value: Int = localValues[slot]
                            builder.append(key)
                            builder.append("=")
                            builder.append(value)
                            ++pos
                            if ((pos < size)) {
                                builder.append(", ")
                            }
                        }
                        slotMask = slotMask shr 8
                        ++s
                    }
                    if ((sIndex != 8)) break@before
                }
                if ((i == len)) break@before
                i++
            }
        }
        builder.append('}')
        return builder.toString()
    }
}
