/*
 * An open-addressing map from keys, null included, to Int values. Keys and values sit in parallel
 * slot arrays, with one control byte per slot. findIndex hashes a key and probes groups of eight
 * control bytes for the key's low seven hash bits, then confirms each candidate with equals; get
 * and equals rely on it. equals, hashCode and toString walk the control longs group by group and
 * visit only slots whose byte is below 128.
 */
package unnamed

public abstract class ObjectIntHashMap {
    /**
     * Keys indexed by slot; values uses the same index, and an entry is meaningful only where its
     * control byte is below 128.
     */
    public lateinit var keys: Array<Any?>

    public lateinit var values: IntArray

    // One control byte per slot, eight slots per long
    public lateinit var control: LongArray

    /**
     * findIndex ANDs probe positions with this value, so slot indexes stay within 0..capacity.
     */
    @JvmField
    public var capacity: Int = 0

    @JvmField
    public var size: Int = 0

    public fun findIndex(key: Any?): Int {
        var probeOffset = 0
        // The multiply and shift spread the hash bits. The low 7 bits become the control-byte tag,
        // and the remaining bits pick the first probe slot.
        val scrambled = (key?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hash2 = hash and 0x7f
        val mask = capacity
        var probeStart = hash ushr 7
        while (true) {
            val index = probeStart and mask
            val control = control
            // A group of eight bytes can start mid-long: for index 11, controlOffset is 1 and
            // controlShift is 24, so slots 11 to 18 come from two longs.
            val controlOffset = index shr 3
            val controlShift = (index and 0x7) shl 3
            val low = control[controlOffset] ushr controlShift
            // The second long is masked off when controlShift is 0, because Kotlin reduces a
            // 64-bit shift on a Long to a shift by 0.
            val slotMask =
                ((control[controlOffset + 1] shl (64 - controlShift)) and (-controlShift.toLong() shr 63)) or low
            // Bytes equal to the tag become zero, and the next line flags zero bytes; for example,
            // tag 0x25 found in byte 3 flags bit 31.
            val matches = (hash2 * 0x0101010101010101L) xor slotMask
            // High bit set in each byte whose 7-bit hash equals hash2 (0x8080808080808080)
            var candidates = matches.inv() and (matches - 0x0101010101010101L) and -0x7f7f7f7f7f7f7f80L
            while (candidates != 0L) {
                // Trailing zeros divided by 8 give the byte position, so bit 31 means slot index +
                // 3, wrapped by the mask.
                val slotIndex = ((candidates.countTrailingZeroBits() shr 3) + index) and mask
                if (keys[slotIndex] == key) { // The 7-bit hash can match other keys too
                    return slotIndex
                }
                candidates = candidates and (candidates - 1L)
            }
            // An empty slot in this group ends the probe sequence
            if ((slotMask and (slotMask.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return -1
            }
            // Offsets grow by 8, 16, 24 and so on, so later groups start at index +8, +24, +48
            // from the first.
            probeOffset += 8
            probeStart = index + probeOffset
        }
    }

    public operator fun get(key: Any?): Int {
        val index = findIndex(key)
        if (index < 0) throw NoSuchElementException("There is no key $key in the map")
        return values[index]
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ObjectIntHashMap) return false
        // When the sizes are equal, finding every entry of this map with the same value in the
        // other proves both maps hold the same entries.
        if (other.size != size) return false

        val keys = keys
        val values = values
        val controls = control
        val lastIndex = controls.size - 2

        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slots = controls[groupIndex]
                // Skip groups in which no slot is full
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // This is 8 for groups before lastIndex and 7 for group lastIndex, where the
                    // complemented difference is negative.
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (i in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + i
                            val key = keys[index]
                            val value = values[index]

                            val otherIndex = other.findIndex(key)

                            if (otherIndex < 0 || value != other.values[otherIndex]) {
                                return false
                            }
                        }
                        slots = slots shr 8
                    }
                    // Only the final group scans fewer than 8 slots, so this ends the walk after
                    // it.
                    if (slotCount != 8) return true
                }
                if (groupIndex == lastIndex) return true
                groupIndex++
            }
        }

        return true
    }

    public override fun hashCode(): Int {
        var hash = 0
        val keys = keys
        val values = values
        val controls = control
        val lastIndex = controls.size - 2

        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slots = controls[groupIndex]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (i in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + i
                            val key = keys[index]
                            val value = values[index]
                            // Summing the key-value mixes makes the result independent of slot
                            // order, so equal maps with different layouts hash alike.
                            hash += value.hashCode() xor (key?.hashCode() ?: 0)
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) return hash
                }
                if (groupIndex == lastIndex) return hash
                groupIndex++
            }
        }

        return hash
    }

    public override fun toString(): String {
        if (size == 0) {
            return "{}"
        }

        val builder = StringBuilder("{")

        val keys = keys
        val values = values
        val controls = control
        val lastIndex = controls.size - 2

        if (lastIndex >= 0) {
            var groupIndex = 0
            var result = 0
            while (true) {
                var slots = controls[groupIndex]
                if (((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (i in 0 until slotCount) {
                        if ((slots and 0xffL) < 128L) {
                            val index = (groupIndex shl 3) + i
                            val key = keys[index]
                            val value = values[index]

                            // Appending the map itself would recurse into this toString, so it is
                            // printed as (this).
                            builder.append(if (key === this) "(this)" else key)
                            builder.append("=")
                            builder.append(value)
                            result++

                            if (result < size) builder.append(", ")
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) break
                }
                if (groupIndex == lastIndex) break
                groupIndex++
            }
        }

        return builder.append('}').toString()
    }
}
