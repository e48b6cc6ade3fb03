/*
 * Maps keys to Int values by open addressing over three parallel arrays: control bytes packed
 * eight per Long, keys and values. insertSlot mixes the key's hash, scans groups of eight control
 * bytes for tag matches, and returns either the existing slot or a newly claimed one. It calls
 * rehash when growthLeft is used up. placeValue then writes the key and value into that slot.
 * allocate replaces all three arrays, removeAt leaves deleted markers, and rehash copies live
 * entries into a fresh allocation.
 */
package unnamed

// Control bytes: 128 marks an empty slot, 254 a deleted one, 255 the sentinel,
// and values below 128 hold the low 7 bits of a stored key's hash.
class HashIndexMap : ObjectIntTable<Any?> {

    /**
     * Counts the empty slots that may still be filled before a rehash. allocate sets it to
     * maxLoad(capacity) minus size, and only filling an empty (128) slot lowers it.
     */
    var growthLeft: Int = 0

    constructor() : this(6)

    constructor(initialCapacity: Int) {
        // The fields point at shared empty arrays until allocate replaces them.
        control = TableLayout.emptyControl
        keys = EmptyArrays.objects
        values = IntArrays.empty
        if (initialCapacity < 0) {
            throw IllegalArgumentException("Capacity must be a positive value.")
        }
        allocate(TableLayout.capacityForSize(initialCapacity))
    }

    /**
     * Steps through the table by offsets that grow by 8 (8, 16, 24 and so on) and returns the
     * first free slot it finds. The insert path shows this can be a deleted (254) slot as well as
     * an empty one. The loop has no exit other than finding a slot, so the table must keep at
     * least one free slot.
     */
    fun findFirstEmpty(hash: Int): Int {
        val mask = capacity
        var index = hash and mask
        var probeOffset = 0
        while (true) {
            val group = control
            val wordIndex = index shr 3
            val shift = (index and 7) shl 3
            // Reads the eight control bytes starting at index, spanning two words if needed.
            val low = group[wordIndex] ushr shift
            // For a shift of 0, shl (64 - shift) shifts by 64, which Kotlin reduces to 0, so the
            // whole next word would be ORed in. The sign-derived mask is zero in exactly that case
            // and all ones otherwise. Example: index 10 gives wordIndex 1 and shift 16, so bytes
            // 10 to 15 come from word 1 and bytes 16 and 17 from word 2.
            val word = ((group[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low
            val match = word and (word.inv() shl 7) and -9187201950435737472
            if (match != 0L) {
                // countTrailingZeroBits shr 3 turns the lowest flagged bit into a byte offset
                // within the group.
                return (index + (match.countTrailingZeroBits() shr 3)) and mask
            }
            probeOffset += 8
            index = (index + probeOffset) and mask
        }
    }

    /**
     * Returns the slot that already holds key, or the bitwise inverse (always negative) of a newly
     * claimed slot. For a new slot, only the control byte and size are updated; the caller writes
     * the key and value.
     */
    fun insertSlot(key: Any?): Int {
        // A null key hashes to 0 through Any?.hashCode(). Of the mixed value, the bits above the
        // low 7 choose the start slot, and the low 7 become the tag stored in the control byte.
        val c = key.hashCode() * -862048943
        val d = c xor (c shl 16)

        val hash1 = d ushr 7

        val hash2 = d and 127

        val mask = capacity
        var position = hash1 and mask
        var probeState = 0

        while (true) {
            val group = control
            val wordIndex = position shr 3
            val shift = (position and 7) shl 3
            val low = group[wordIndex] ushr shift
            val rotated = ((group[wordIndex + 1] shl (64 - shift)) and (-shift.toLong() shr 63)) or low

            val h2 = hash2.toLong()
            val matched = rotated xor (h2 * 72340172838076673L)
            // Flags the bytes that may equal the tag. Each one is checked against the stored key,
            // and matchMask and (matchMask - 1) clears the lowest flag to move to the next.
            var matchMask = matched.inv() and (matched - 72340172838076673L) and -9187201950435737472

            while (matchMask != 0L) {
                val foundSlot = (position + (matchMask.countTrailingZeroBits() shr 3)) and mask

                if (keys[foundSlot] == key) {
                    return foundSlot
                }
                matchMask = matchMask and (matchMask - 1L)
            }

            // Probing stops at the first group that contains an empty slot. At that point the key
            // counts as absent, and a free slot is claimed for it.
            val emptyMask = (rotated.inv() shl 6) and rotated and -9187201950435737472
            if (emptyMask != 0L) {
                var insertSlot = findFirstEmpty(hash1)

                // With no growth left, the table rehashes before inserting, unless the chosen slot
                // is a deleted one, which can be reused. After a rehash the slot is searched
                // again, because positions move.
                if (growthLeft == 0 &&
                    ((control[insertSlot shr 3] shr ((insertSlot and 7) shl 3)) and 255L) != 254L
                ) {
                    if (capacity > 8 && size.toULong() * 32uL <= capacity.toULong() * 25uL) {
                        rehash(TableLayout.grownCapacity(capacity))
                    } else {
                        rehash(TableLayout.grownCapacity(capacity))
                    }

                    insertSlot = findFirstEmpty(hash1)
                }

                size += 1
                val newControl = control
                val slotIndex = insertSlot shr 3
                val slotWord = newControl[slotIndex]
                val slotShift = (insertSlot and 7) shl 3
                // Reusing a deleted slot leaves growthLeft unchanged.
                growthLeft -= if (((slotWord shr slotShift) and 255L) == 128L) 1 else 0

                newControl[slotIndex] = (slotWord and (255L shl slotShift).inv()) or (h2 shl slotShift)

                // The first group of control bytes is mirrored after the sentinel.
                val maskedSlot = ((insertSlot - 7) and capacity) + (capacity and 7)
                // Example with capacity 15: slot 2 gives ((2 - 7) and 15) + 7 = 18, the copy past
                // the sentinel at byte 15. Slot 10 gives 3 + 7 = 10, so the same byte is written
                // twice.
                val maskedIndex = maskedSlot shr 3
                val maskedShift = (maskedSlot and 7) shl 3
                newControl[maskedIndex] = ((255L shl maskedShift).inv() and newControl[maskedIndex]) or
                    (h2 shl maskedShift)

                return insertSlot.inv()
            }

            probeState += 8
            position = (position + probeState) and mask
        }
    }

    fun allocate(newCapacity: Int) {
        val max: Int
        // A positive request gives at least 7 slots; anything else gives 0 slots and the shared
        // empty control array.
        if (newCapacity > 0) {
            max = Math.max(7, TableLayout.normalizedCapacity(newCapacity))
        } else {
            max = 0
        }
        capacity = max
        val group: LongArray
        if (max == 0) {
            group = TableLayout.emptyControl
        } else {
            // Holds the slot bytes, the sentinel and the mirrored group. Capacity 7 gives (22 and
            // 7.inv()) shr 3 = 2 words, and capacity 15 gives 3.
            group = LongArray(((max + 15) and 7.inv()) shr 3)
            AppUtilsKt.fillEmpty(group)
        }
        control = group
        val sentinelIndex = max shr 3
        val sentinelBits = 255L shl ((max and 7) shl 3)
        // Byte number capacity becomes 255, the sentinel that ends the slot bytes.
        group[sentinelIndex] = (group[sentinelIndex] and sentinelBits.inv()) or sentinelBits
        // Subtracts the current size, so during rehash the entries about to be moved are already
        // counted.
        growthLeft = TableLayout.maxLoad(capacity) - size
        keys = arrayOfNulls<Any?>(max)
        values = IntArray(max)
    }

    /**
     * A key already present keeps its slot and has its value replaced; a new key goes into the
     * freshly claimed slot.
     */
    fun placeValue(value: Int, key: Any?) {
        val insertResult = insertSlot(key)
        val finalSlot = if (insertResult < 0) insertResult.inv() else insertResult

        keys[finalSlot] = key
        values[finalSlot] = value
    }

    /**
     * Expects an occupied slot. Its control byte and the mirror copy become 254 and the key is
     * cleared, but the value stays and growthLeft is not raised.
     */
    fun removeAt(slot: Int) {
        size -= 1

        val slotIndex = slot shr 3
        val slotShift = (slot and 7) shl 3
        control[slotIndex] = control[slotIndex] and (255L shl slotShift).inv() or
            (254L shl slotShift)

        val maskedSlot = ((slot - 7) and capacity) + (capacity and 7)
        val maskedIndex = maskedSlot shr 3
        val maskedShift = (maskedSlot and 7) shl 3
        control[maskedIndex] = control[maskedIndex] and (255L shl maskedShift).inv() or
            (254L shl maskedShift)

        keys[slot] = null
    }

    fun rehash(newCapacity: Int) {
        val oldControl = control
        val oldKeys = keys
        val oldValues = values
        val oldCapacity = capacity

        allocate(newCapacity)

        val newKeys = keys
        val newValues = values

        // Only control bytes below 128 are live. Deleted and empty slots are dropped, and size
        // stays as it was. Keys go straight into the first free slot without any key comparison.
        for (index in 0 until oldCapacity) {

            val byteStatus = (oldControl[index shr 3] shr ((index and 7) shl 3)) and 255L
            if (byteStatus < 128L) {
                val key = oldKeys[index]
                // Uses the same mixing as insertSlot, so each entry lands where a later probe for
                // it starts.
                val hash1 = key.hashCode() * -862048943
                val mixed = hash1 xor (hash1 shl 16)

                val newSlot = findFirstEmpty(mixed ushr 7)
                val hash2 = (mixed and 127).toLong()

                control[newSlot shr 3] = control[newSlot shr 3] and
                    (255L shl ((newSlot and 7) shl 3)).inv() or
                    (hash2 shl ((newSlot and 7) shl 3))

                val maskedSlot = ((newSlot - 7) and capacity) + (capacity and 7)
                control[maskedSlot shr 3] = control[maskedSlot shr 3] and
                    (255L shl ((maskedSlot and 7) shl 3)).inv() or
                    (hash2 shl ((maskedSlot and 7) shl 3))

                newKeys[newSlot] = key
                newValues[newSlot] = oldValues[index]
            }
        }
    }
}
