/*
 * Looks up, compares, hashes and prints a set of longs kept in open-addressed slots, with eight
 * one-byte control entries packed into each metadata long. contains turns an element into a 7-bit
 * tag and a starting slot. It then probes groups of eight slots and compares the element only
 * where a control byte may match the tag. equals, hashCode and toString each walk metadata word by
 * word, skip words with no occupied slot, and visit each occupied slot's element. Subclasses must
 * assign metadata and elements before any call, because a lateinit property throws until it is
 * set.
 */
package unnamed

// Filename: LongHashSet
/**
 * Open-addressing set of longs: [metadata] holds one control byte per slot (high bit set for empty or
 * deleted slots), [elements] the stored values, [capacity] the slot mask and [size] the element count.
 */
abstract class LongHashSet {
    lateinit var metadata: LongArray
    lateinit var elements: LongArray

    @JvmField
    var capacity: Int = 0

    @JvmField
    var size: Int = 0

    fun contains(element: Long): Boolean {
        val hash = element.hashCode() * -862048943
        val spread = hash xor (hash shl 16)
        // The low 7 bits of the mixed hash become the tag compared against control bytes. The
        // remaining bits, masked by capacity, pick the first slot to probe.
        val h2 = spread and 0x7f
        val mask = capacity
        var probeOffset = (spread ushr 7) and mask
        var probeIndex = 0
        while (true) {
            val metadata = this.metadata
            val slotIndex = probeOffset shr 3
            // slotIndex is the metadata long that holds the slot, and shift is the bit offset of
            // the slot within it. For example, probeOffset 13 gives long 1 and shift 40.
            val shift = (probeOffset and 7) shl 3
            // When shift is 0, the mask term on the next line is zero, so the group is this long
            // alone. Otherwise the following long supplies the high bytes.
            val low = metadata[slotIndex] ushr shift
            // eight control bytes starting at probeOffset, read across two longs
            val group = ((metadata[slotIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or low
            val candidates = (h2 * 72340172838076673L) xor group
            // matches has a high bit set in each byte that may hold the tag. A false hit only
            // costs one extra comparison against elements.
            var matches = candidates.inv() and (candidates - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
            while (matches != 0L) {
                // Trailing zero bits divided by 8 give the byte, and so the slot within the group.
                // For example, 23 trailing zeros means byte 2, which is slot probeOffset + 2
                // wrapped by the mask.
                val index = ((matches.countTrailingZeroBits() shr 3) + probeOffset) and mask
                if (elements[index] == element) {
                    return true
                }
                // Clears the lowest set bit to move on to the next candidate.
                matches = matches and (matches - 1L)
            }
            // an empty slot in the group ends the probe sequence
            if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) != 0L) {
                return false
            }
            // Steps grow by 8 each round, so from offset p the probe visits p+8, p+24, p+48, each
            // masked. The loop ends only on a match or on a group that has an empty slot.
            probeIndex += 8
            probeOffset = (probeOffset + probeIndex) and mask
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) {
            return true
        }
        if (other !is LongHashSet) {
            return false
        }
        // If the sizes are equal and every element of this set is found in other, the sets are
        // equal, so only this set is scanned.
        if (other.size != size) {
            return false
        }
        val elements = this.elements
        val metadata = this.metadata
        // The final metadata long is never walked as a group start; lastIndex is the last word
        // visited.
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            while (true) {
                var slot = metadata[i]
                // Skips a word whose eight control bytes all have the high bit set, meaning no
                // slot in it is occupied.
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    // A word covers 8 slots, but the last word walked covers 7. For i below
                    // lastIndex, the inverted difference is non-negative and the shift yields 0.
                    // For i equal to lastIndex, the inverted zero is -1 and the shift yields 1.
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        // A control byte below 128 has its high bit clear, which marks an occupied
                        // slot. Each pass shifts slot right by 8 to bring up the next byte.
                        if ((slot and 0xffL) < 128L && !other.contains(elements[(i shl 3) + j])) {
                            return false
                        }
                        slot = slot shr 8
                    }
                    // Only the last word walked has bitCount 7, so the method returns after that
                    // word.
                    if (bitCount != 8) {
                        return true
                    }
                }
                if (i == lastIndex) {
                    return true
                }
                i++
            }
        }
        return true
    }

    override fun hashCode(): Int {
        val elements = this.elements
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        var hash = 0
        if (lastIndex >= 0) {
            var i = 0
            hash = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            // Sums element hash codes, so the result does not depend on slot order
                            // and is the same for any two sets that equals treats as equal.
                            hash = elements[(i shl 3) + j].hashCode() + hash
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        return hash
                    }
                }
                if (i == lastIndex) {
                    return hash
                }
                i++
            }
        }
        return hash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("[")
        val elements = this.elements
        val metadata = this.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var i = 0
            var count = 0
            while (true) {
                var slot = metadata[i]
                if (((slot.inv() shl 7) and slot and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
                    val bitCount = 8 - ((i - lastIndex).inv() ushr 31)
                    for (j in 0 until bitCount) {
                        if ((slot and 0xffL) < 128L) {
                            val element = elements[(i shl 3) + j]
                            if (count == -1) {
                                builder.append("...")
                                return builder.toString()
                            }
                            if (count != 0) {
                                builder.append(", ")
                            }
                            // Elements appear in slot order, separated by commas, and an empty set
                            // prints as [].
                            builder.append(element)
                            count++
                        }
                        slot = slot shr 8
                    }
                    if (bitCount != 8) {
                        break
                    }
                }
                if (i == lastIndex) {
                    break
                }
                i++
            }
        }
        builder.append("]")
        return builder.toString()
    }
}
