package unnamed

/**
 * Yields the value of each occupied slot in index order and writes that slot's index into
 * slotIndexHolder just before each yield, so a caller can act on the current slot.
 */
fun occupiedSlots(storage: SlotStorage, slotIndexHolder: RemovableIterator): Sequence<Any?> = sequence {
    val cBytes = storage.controlBytes
    val lastGroupIndex = cBytes.size - 2
    // With fewer than two control words there is nothing to scan and the sequence is empty.
    if (lastGroupIndex < 0) {
        return@sequence
    }
    var grIx = 0
    while (true) {
        var group = cBytes[grIx]
        // groups whose eight control bytes all mark free slots are skipped
        if (((group.inv() shl 7) and group and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
            // the last group scans one slot fewer
            val numberOfIterations = 8 - (grIx - lastGroupIndex).inv().ushr(31)
            for (slotIx in 0 until numberOfIterations) {
                // a control byte below 0x80 marks an occupied slot
                val slotIsOccupied = (group and 0xFF) < 128L
                if (slotIsOccupied) {
                    // Eight slots per group, so group 2 slot 5 gives index 21.
                    slotIndexHolder.slotIndex = (grIx shl 3) + slotIx
                    val result = storage.slots[slotIndexHolder.slotIndex]
                    yield(result)
                }
                // Shifts the next slot's control byte into the low eight bits.
                group = group shr 8
            }
            // Only the last group scans fewer than eight slots, so finishing it ends the scan.
            if (numberOfIterations != 8) {
                return@sequence
            }
        }
        if (grIx == lastGroupIndex) {
            return@sequence
        }
        grIx++
    }
}
