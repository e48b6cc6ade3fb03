package unnamed

class BitSetSequenceBuilder(
    val bitSet: SparseIntSet
) {
    /**
     * The sequence is lazy, so bitSet is read only when it is iterated. Extras come before the bit
     * values, so output follows source order, not value order.
     */
    val sequence = sequence {
        // Yield extra elements first
        bitSet.extras?.forEach { yield(it) }

        // Yield values from lowBits, starting at offset
        if (bitSet.lowBits != 0L) {
            for (i in 0 until 64) {
                if ((bitSet.lowBits and (1L shl i)) != 0L) {
                    yield(bitSet.offset + i)
                }
            }
        }

        // Yield values from highBits, starting at offset + 64
        if (bitSet.highBits != 0L) {
            for (i in 0 until 64) {
                if ((bitSet.highBits and (1L shl i)) != 0L) {
                    // Bit i of highBits stands for offset + 64 + i. For example, offset 10 and bit
                    // 3 yield 77.
                    yield(64 + i + bitSet.offset)
                }
            }
        }
    }
}
