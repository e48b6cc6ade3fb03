package unnamed

/**
 * [LongKeyMap] is a hash-based map that uses [Long] keys to lookup values of type [V] via
 * parallel arrays that are used as a flattened hash table.
 *
 * @param V the value associated with the keys
 */
abstract class LongKeyMap<V> {
    /**
     * The number of entries in this [LongKeyMap].
     */
    @JvmField
    var size = 0

    // The hash table metadata, with each element packing the control bytes of 8 slots. A control
    // byte below 0x80 marks a full slot and holds the 7-bit hash suffix of its key.
    lateinit var controlBytes: LongArray

    // The hash table backing the keys of the map.
    lateinit var keys: LongArray

    // The hash table backing the values of the map, with indices aligned to the [keys] array.
    lateinit var values: Array<V?>

    // The mask applied to slot indices.
    @JvmField
    var mask = 0

    /**
     * Returns true if this [LongKeyMap] contains the corresponding [key].
     */
    operator fun contains(key: Long): Boolean {
        // Field reads are copied into locals. contains, containsKeyFast and get run the same
        // probe, so a change to one must be made to all three.
        val keys = keys

        // Spread the key's hash: the low 7 bits are the suffix kept in the control bytes, the
        // remaining bits pick the first slot to probe.
        val scrambled = key.hashCode() * -862048943
        // The xor folds the low 16 bits into the upper half. The probe start uses hash ushr 7, so
        // it does not reuse the 7 suffix bits.
        val hash = scrambled xor (scrambled shl 16)
        val hashSuffix = hash and 0x7F
        val mask = mask

        // Splat the hash suffix across a [Long] for byte-wise comparisons.
        val broadcast = 0x0101_0101_0101_0101L * hashSuffix

        // Masking treats the slots as a ring of mask + 1 entries, so mask has to be one less than
        // a power of two for every slot to be reachable.
        var probeOffset = (hash ushr 7) and mask
        var probeIndex = 0

        while (true) {
            // Read the next 8 bytes of metadata at once, starting at the probe offset.
            val metadata = controlBytes
            val groupIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            // Joins the tail of one long with the head of the next so the group starts exactly at
            // probeOffset. Example: probeOffset 13 gives groupIndex 1 and bitOffset 40. Bytes 5-7
            // of long 1 become bytes 0-2, and bytes 0-4 of long 2 fill the rest. When bitOffset is
            // 0, shl 64 shifts by 0 on the JVM, so the sign mask zeroes that term. Reading
            // groupIndex + 1 needs one long past the group holding the last slot.
            val group = ((metadata[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadata[groupIndex] ushr bitOffset)

            // Bitwise XOR the metadata against the broadcast suffix, which sets any matching
            // bytes to 0, then leverage the SWAR (SIMD-in-a-register)
            // has-zero-byte trick to check for bytes with value 0 to get match information.
            val matched = broadcast xor group
            // -9187201950435737472L is 0x8080808080808080, the high bit of each byte. A set bit
            // marks a byte of matched that may be zero. A borrow can also flag a byte above a real
            // match, and the key compare below rejects it.
            var maskMatches = matched.inv() and (matched - 0x0101_0101_0101_0101L) and -9187201950435737472L
            while (maskMatches != 0L) {
                // The lowest matching byte gives the slot (0-7) within the group.
                val probeMatchIndex = maskMatches.countTrailingZeroBits() shr 3
                // The group can run past the last slot, so the index is masked back into range.
                val index = (probeOffset + probeMatchIndex) and mask

                if (keys[index] == key) return true

                // Clears the lowest set bit to move on to the next candidate.
                maskMatches = maskMatches and maskMatches - 1L
            }

            // If the group has an empty slot, there can't be any more entries with this hash
            // code; otherwise, probe the next group of slots.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                probeIndex += 8

                // Steps grow by 8 each round, so from a start s the groups begin at s+8, s+24 and
                // s+48. The loop ends only on reaching a group with an empty byte, so the table
                // must always keep one.
                probeOffset = (probeOffset + probeIndex) and mask
            } else {
                // Reached once the group holds a byte with the high bit set and bit 1 clear. Bytes
                // with both bits set do not stop the probe.
                return false
            }
        }
    }

    /**
     * Returns true if this [LongKeyMap] contains the corresponding [key]; used by [equals].
     */
    fun containsKeyFast(key: Long): Boolean {
        // This is the same probe as contains.
        val keys = keys

        // Spread the key's hash: the low 7 bits are the suffix kept in the control bytes, the
        // remaining bits pick the first slot to probe.
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hashSuffix = hash and 0x7F
        val mask = mask

        // Splat the hash suffix across a [Long] for byte-wise comparisons.
        val broadcast = 0x0101_0101_0101_0101L * hashSuffix

        var probeOffset = (hash ushr 7) and mask
        var probeIndex = 0

        while (true) {
            // Read the next 8 bytes of metadata at once, starting at the probe offset.
            val metadata = controlBytes
            val groupIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val group = ((metadata[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadata[groupIndex] ushr bitOffset)

            // Bitwise XOR the metadata against the broadcast suffix, which sets any matching
            // bytes to 0, then leverage the SWAR (SIMD-in-a-register)
            // has-zero-byte trick to check for bytes with value 0 to get match information.
            val matched = broadcast xor group
            var maskMatches = matched.inv() and (matched - 0x0101_0101_0101_0101L) and -9187201950435737472L
            while (maskMatches != 0L) {
                // The lowest matching byte gives the slot (0-7) within the group.
                val probeMatchIndex = maskMatches.countTrailingZeroBits() shr 3
                val index = (probeOffset + probeMatchIndex) and mask

                if (keys[index] == key) return true

                maskMatches = maskMatches and maskMatches - 1L
            }

            // If the group has an empty slot, there can't be any more entries with this hash
            // code; otherwise, probe the next group of slots.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                probeIndex += 8

                probeOffset = (probeOffset + probeIndex) and mask
            } else {
                return false
            }
        }
    }

    /**
     * Returns the value associated with the [key], or null if there is no corresponding value.
     */
    operator fun get(key: Long): V? {
        val keys = keys

        // Spread the key's hash: the low 7 bits are the suffix kept in the control bytes, the
        // remaining bits pick the first slot to probe.
        val scrambled = key.hashCode() * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hashSuffix = hash and 0x7F
        val mask = mask

        // Splat the hash suffix across a [Long] for byte-wise comparisons.
        val broadcast = 0x0101_0101_0101_0101L * hashSuffix

        var probeOffset = (hash ushr 7) and mask
        var probeIndex = 0

        while (true) {
            // Read the next 8 bytes of metadata at once, starting at the probe offset.
            val metadata = controlBytes
            val groupIndex = probeOffset shr 3
            val bitOffset = (probeOffset and 7) shl 3
            val group = ((metadata[groupIndex + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63)) or
                (metadata[groupIndex] ushr bitOffset)

            // Bitwise XOR the metadata against the broadcast suffix, which sets any matching
            // bytes to 0, then leverage the SWAR (SIMD-in-a-register)
            // has-zero-byte trick to check for bytes with value 0 to get match information.
            val matched = broadcast xor group
            var maskMatches = matched.inv() and (matched - 0x0101_0101_0101_0101L) and -9187201950435737472L
            while (maskMatches != 0L) {
                // The lowest matching byte gives the slot (0-7) within the group.
                val probeMatchIndex = maskMatches.countTrailingZeroBits() shr 3
                val index = (probeOffset + probeMatchIndex) and mask

                // A stored null value returns the same null as a missing key. equals tells them
                // apart with containsKeyFast.
                if (keys[index] == key) return values[index]

                maskMatches = maskMatches and maskMatches - 1L
            }

            // If the group has an empty slot, there can't be any more entries with this hash
            // code; otherwise, probe the next group of slots.
            if ((group and (group.inv() shl 6) and -9187201950435737472L) == 0L) {
                probeIndex += 8

                probeOffset = (probeOffset + probeIndex) and mask
            } else {
                return null
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LongKeyMap<*>) {
            return false
        }
        val s = other
        // With equal sizes and distinct keys in each map, it is enough to check that every entry
        // here is found in other.
        if (s.size != size) {
            return false
        }

        val keys = keys
        val values = values
        val metadata = controlBytes
        // The last long of controlBytes is never walked as a group of its own.
        val lastIndex = metadata.size - 2

        for (i in 0..lastIndex) {
            var slot = metadata[i]

            // Check if the group has any entries, and skip checking them if it's entirely empty.
            val hasFullSlots = (slot.inv() shl 7) and slot and -9187201950435737472L
            // A group is skipped only when every byte has its high bit set and bit 0 clear. Any
            // other group is walked byte by byte.
            if (hasFullSlots != -9187201950435737472L) {
                // The last group has 7 slots to check, all others 8.
                val insertionOrderSlot = 8 - ((i - lastIndex).inv() ushr 31)
                for (b in 0 until insertionOrderSlot) {
                    // If the slot is full, compare its entry against the other map.
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + b
                        val key = keys[index]
                        val value = values[index]
                        if (value == null) {
                            // A null here must mean the key maps to null in other, not that the
                            // key is missing.
                            if (s[key] != null || !s.containsKeyFast(key)) {
                                return false
                            }
                        } else {
                            // If the value is non-null and different, return false.
                            if (value != s[key]) return false
                        }
                    }

                    // Shift to the next entry's data.
                    slot = slot shr 8
                }
                // Only the last group has fewer than 8 slots, so this ends the walk after it.
                if (insertionOrderSlot != 8) return true
            }
        }
        return true
    }

    override fun hashCode(): Int {
        var hash = 0

        val keys = keys
        val values = values
        val metadata = controlBytes
        val lastIndex = metadata.size - 2

        for (i in 0..lastIndex) {
            var slot = metadata[i]

            // Check if the group has any entries, and skip checking them if it's entirely empty.
            val hasFullSlots = (slot.inv() shl 7) and slot and -9187201950435737472L
            if (hasFullSlots != -9187201950435737472L) {
                // The last group has 7 slots to check, all others 8.
                val insertionOrderSlot = 8 - ((i - lastIndex).inv() ushr 31)
                for (b in 0 until insertionOrderSlot) {
                    // If the entry is a key, add a hash code derive from the key and value.
                    if ((slot and 0xFFL) < 0x80L) {
                        val index1 = (i shl 3) + b
                        val key = keys[index1]
                        val value = values[index1]
                        // Per-entry hashes are summed, so the result does not depend on slot
                        // order. A null value's hashCode() is 0.
                        hash += key.hashCode() xor value.hashCode()
                    }

                    // Shift to the next entry's data.
                    slot = slot shr 8
                }
                if (insertionOrderSlot != 8) return hash
            }
        }

        return hash
    }

    override fun toString(): String {
        if (size == 0) {
            return "{}"
        }

        val sb = StringBuilder("{")

        val keys = keys
        val values = values
        val metadata = controlBytes
        val lastIndex = metadata.size - 2

        var count = 0

        // Walk all of the entries and append them.
        for (i in 0..lastIndex) {
            var slot = metadata[i]

            // Check if the group has any entries, and skip checking them if it's entirely empty.
            val hasFullSlots = (slot.inv() shl 7) and slot and -9187201950435737472L
            if (hasFullSlots != -9187201950435737472L) {
                // The last group has 7 slots to check, all others 8.
                val insertionOrderSlot = 8 - ((i - lastIndex).inv() ushr 31)
                for (b in 0 until insertionOrderSlot) {
                    // If the entry is a key, proceed with the key-value string representation.
                    if ((slot and 0xFFL) < 0x80L) {
                        val index = (i shl 3) + b
                        val key = keys[index]
                        var value: Any? = values[index]

                        sb.append(key)
                        sb.append("=")
                        // A self-reference prints as (this) so this toString does not recurse into
                        // itself.
                        sb.append(if (value === this) "(this)" else value)

                        // Counting against size leaves no separator after the last entry.
                        count++
                        if (count < size) {
                            sb.append(", ")
                        }
                    }

                    // Shift to the next entry's data.
                    slot = slot shr 8
                }
                // This stops after the last group.
                if (insertionOrderSlot != 8) break
            }
        }

        sb.append('}')

        return sb.toString()
    }
}
