/*
 * Open-addressing hash map that keeps one control byte per slot in a LongArray and probes eight
 * bytes at a time. A key's hash splits into a probe start and a 7-bit tag kept in a full slot's
 * byte; empty slots hold 128, deleted ones 254, and a 255 sentinel follows the last slot.
 * indexOrInsert finds or claims a slot for set, lookup hands a found slot to removeAt, and rehash
 * rebuilds through allocateCapacity once growthLeft runs out.
 */
package unnamed

import kotlin.math.max

// 0x8080808080808080: the high bit of every control byte in a group
private const val MSB_MASK = -0x7f7f7f7f7f7f7f80L

// 0x0101010101010101: repeats a byte into every lane of a group
private const val LSB_MASK = 0x0101010101010101L

/**
 * capacity acts as a bit mask, so index and capacity wraps a probe position into the table.
 */
class ObjectScatterMap constructor(initialCapacity: Int = 6) :
    ScatterMapBase() {

    /**
     * Empty slots that may still be claimed before a rehash; reusing a deleted slot does not lower
     * it.
     */
    @JvmField
    var growthLeft = 0

    init {
        metadata = EmptyGroup
        keys = EmptyObjectArray
        values = EmptyObjectArray
        require(initialCapacity >= 0) { "Capacity must be a positive value." }
        allocateCapacity(unloadedCapacity(initialCapacity))
    }

    fun clear() {
        size = 0
        val metadata = this.metadata
        if (metadata !== EmptyGroup) {
            fillAllEmpty(metadata)
            // Restore the sentinel byte at the end of the metadata
            val current = this.metadata
            val capacity = this.capacity
            val slot = capacity shr 3
            val sentinel = 255L shl ((capacity and 7) shl 3)
            current[slot] = (current[slot] and sentinel.inv()) or sentinel
        }
        keys.fill(null, 0, capacity)
        values.fill(null, 0, capacity)
        growthLeft = growthLimit(capacity) - size
    }

    /**
     * Returns the first empty or deleted slot on the probe path without checking keys, so callers
     * must know the key is absent.
     */
    fun findEmptySlot(hash1: Int): Int {
        val capacity = this.capacity
        var index = hash1 and capacity
        var probeOffset = 0
        while (true) {
            // Read the 8 control bytes starting at index
            val metadata = this.metadata
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val low = metadata[slot] ushr shift
            // For index 10, slot 1 shifted right by 16 gives bytes 10 to 15 and slot 2 shifted
            // left by 48 adds 16 and 17; when shift is 0 the sign mask drops the second term,
            // since a JVM shift by 64 changes nothing.
            val group = ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or low
            // Keeps bytes with the high bit set and bit 0 clear: 128 or 254, never the 255
            // sentinel.
            val matchEmpty = group and (group.inv() shl 7) and MSB_MASK
            if (matchEmpty != 0L) {
                return (index + (java.lang.Long.numberOfTrailingZeros(matchEmpty) shr 3)) and capacity
            }
            // Groups start at offsets 8, 24, 48 and so on from the first.
            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    /**
     * Returns element's slot, or claims one, writes its tag and returns the inverse, so a new key
     * at slot 5 yields -6.
     */
    fun indexOrInsert(element: Any?): Int {
        val scrambled = (element?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        // The low 7 bits become the tag, which keeps full bytes below 128.
        val hash1 = hash ushr 7
        val hash2 = hash and 0x7f
        val capacity = this.capacity
        var index = hash1 and capacity
        var probeOffset = 0

        while (true) {
            val metadata = this.metadata
            val slot = index shr 3
            val shift = (index and 7) shl 3
            val low = metadata[slot] ushr shift
            val group = ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or low
            val hash2Long = hash2.toLong()
            val matched = group xor (hash2Long * LSB_MASK)
            // Flags bytes equal to hash2 but can flag extra ones, so each candidate is confirmed
            // by comparing keys.
            var matches = matched.inv() and (matched - LSB_MASK) and MSB_MASK
            while (matches != 0L) {
                val itemIndex = (index + (java.lang.Long.numberOfTrailingZeros(matches) shr 3)) and capacity
                if (keys[itemIndex] == element) {
                    // in this implementation the element is our key
                    return itemIndex
                }
                matches = matches and (matches - 1L)
            }
            // Only 128 has the high bit set and bit 1 clear, so the search ends at a group holding
            // an empty slot.
            if (((group.inv() shl 6) and group and MSB_MASK) != 0L) {
                var m = findEmptySlot(hash1)
                // With no growth left only a deleted slot can be reused; rehash moves every index,
                // so the slot is found again.
                if (growthLeft == 0 &&
                    ((this.metadata[m shr 3] shr ((m and 7) shl 3)) and 0xffL) != 254L
                ) {
                    val currentCapacity = this.capacity
                    if (currentCapacity > 8) {
                        val tooSparse = size.toULong() * 32UL <= currentCapacity.toULong() * 25UL
                        if (tooSparse) {
                            rehash(nextCapacity(this.capacity))
                        } else {
                            rehash(nextCapacity(this.capacity))
                        }
                    } else {
                        rehash(nextCapacity(this.capacity))
                    }
                    m = findEmptySlot(hash1)
                }
                size++
                val growth = growthLeft
                val currentMetadata = this.metadata
                val targetSlot = m shr 3
                val existing = currentMetadata[targetSlot]
                val targetShift = (m and 7) shl 3
                // Only a previously empty slot consumes growth
                growthLeft = growth - (if (((existing shr targetShift) and 0xffL) == 128L) 1 else 0)
                currentMetadata[targetSlot] = (existing and (255L shl targetShift).inv()) or (hash2Long shl targetShift)
                // Mirror the control byte into the cloned tail group
                val latestCapacity = this.capacity
                // With capacity 15, slot 3 maps to its mirror 19 after the sentinel, while slot 10
                // maps to itself and is rewritten harmlessly.
                val index2 = ((m - 7) and latestCapacity) + (latestCapacity and 7)
                val cloneSlot = index2 shr 3
                val cloneShift = (index2 and 7) shl 3
                currentMetadata[cloneSlot] =
                    ((255L shl cloneShift).inv() and currentMetadata[cloneSlot]) or (hash2Long shl cloneShift)
                return m.inv()
            }
            probeOffset += 8
            index = (index + probeOffset) and capacity
        }
    }

    /**
     * Capacity becomes at least 7, or 0; entries are not copied here, rehash does that.
     */
    fun allocateCapacity(newCapacity: Int) {
        capacity = if (newCapacity > 0) {
            max(7, normalizeCapacity(newCapacity))
        } else {
            0
        }
        val newMetadata: LongArray
        if (capacity == 0) {
            newMetadata = EmptyGroup
        } else {
            // Room for the slots, sentinel and mirrored bytes in whole longs: capacity 7 needs 2
            // longs, capacity 15 needs 3.
            newMetadata = LongArray(((capacity + 15) and 7.inv()) shr 3)
            fillAllEmpty(newMetadata)
        }
        metadata = newMetadata
        // Write the sentinel byte at the end of the metadata
        val slot = capacity shr 3
        val sentinel = 255L shl ((capacity and 7) shl 3)
        newMetadata[slot] = (newMetadata[slot] and sentinel.inv()) or sentinel
        growthLeft = growthLimit(capacity) - size

        keys = arrayOfNulls<Any>(capacity)
        values = arrayOfNulls<Any>(capacity)
    }

    /** Removes [key] and returns its value, or null when it is absent */
    fun lookup(key: Any?): Any? {
        // Probes as indexOrInsert does; a group holding an empty slot ends the search with null.
        var probeOffset = 0
        val scrambled = (key?.hashCode() ?: 0) * -862048943
        val hash = scrambled xor (scrambled shl 16)
        val hash2 = hash and 0x7f
        val capacity = this.capacity
        var probe = hash ushr 7
        while (true) {
            val i = probe and capacity
            val metadata = this.metadata
            val slot = i shr 3
            val shift = (i and 7) shl 3
            val low = metadata[slot] ushr shift
            val group = ((metadata[slot + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or low
            val matched = (hash2 * LSB_MASK) xor group
            var matches = matched.inv() and (matched - LSB_MASK) and MSB_MASK
            while (matches != 0L) {
                val itemIndex = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + i) and capacity
                if (keys[itemIndex] == key) {
                    return removeAt(itemIndex)
                }
                matches = matches and (matches - 1L)
            }
            if ((group and (group.inv() shl 6) and MSB_MASK) != 0L) {
                return null
            }
            probeOffset += 8
            probe = i + probeOffset
        }
    }

    fun removeAt(index: Int): Any? {
        // update metadata
        size--
        val metadata = this.metadata
        val slot = index shr 3
        val shift = (index and 7) shl 3
        // Deleted rather than empty, so probes for keys placed later on this path still pass it;
        // the mirror byte is also written.
        metadata[slot] = (metadata[slot] and (255L shl shift).inv()) or (254L shl shift)
        val capacity = this.capacity
        val index2 = ((index - 7) and capacity) + (capacity and 7)
        val cloneSlot = index2 shr 3
        val cloneShift = (index2 and 7) shl 3
        metadata[cloneSlot] = (metadata[cloneSlot] and (255L shl cloneShift).inv()) or (254L shl cloneShift)
        // remove backing data
        keys[index] = null
        val values = this.values
        val value = values[index]
        values[index] = null
        return value
    }

    /**
     * Keeps the old arrays, then reinserts every full slot through findEmptySlot, needing no key
     * checks since keys are distinct.
     */
    fun rehash(newCapacity: Int) {
        val previousMetadata = metadata
        val previousKeys = keys
        val previousValues = values
        val previousCapacity = capacity

        allocateCapacity(newCapacity)

        val newKeys = keys
        val newValues = values

        var i = 0
        while (i < previousCapacity) {
            // Full slots have the high bit of their control byte clear
            if (((previousMetadata[i shr 3] shr ((i and 7) shl 3)) and 0xffL) < 128L) {
                val previousKey = previousKeys[i]
                val scrambled = (previousKey?.hashCode() ?: 0) * -862048943
                val hash = scrambled xor (scrambled shl 16)
                val newIndex = findEmptySlot(hash ushr 7)
                val hash2 = (hash and 0x7f).toLong()
                // update metadata
                val metadata = this.metadata
                val slot = newIndex shr 3
                val shift = (newIndex and 7) shl 3
                metadata[slot] = (metadata[slot] and (255L shl shift).inv()) or (hash2 shl shift)
                // Mirror the control byte into the cloned tail group
                val capacity = this.capacity
                val index2 = ((newIndex - 7) and capacity) + (capacity and 7)
                val cloneSlot = index2 shr 3
                val cloneShift = (index2 and 7) shl 3
                metadata[cloneSlot] = (metadata[cloneSlot] and (255L shl cloneShift).inv()) or (hash2 shl cloneShift)
                newKeys[newIndex] = previousKey
                newValues[newIndex] = previousValues[i]
            }
            i++
        }
    }

    /** Set the value associated with [key] to be [value] */
    operator fun set(key: Any?, value: Any?) {
        // A negative result is a new slot and is inverted back, so -6 becomes 5.
        val index0 = indexOrInsert(key)
        var index = index0
        if (index < 0) {
            index = index.inv()
        }
        keys[index] = key
        values[index] = value
    }
}
