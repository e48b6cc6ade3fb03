package unnamed

internal class TableEntrySequence(private val owner: TableOwner) {

    fun iterator(): Iterator<Any?> = sequence<Any?> {
        val slots = owner.table.slots

        val metaData = owner.table.ctrl

        // Index of the last group to visit; with fewer than two control words there is no group
        // and nothing is yielded.
        val i1 = metaData.size - 2
        if (i1 < 0) return@sequence

        var i2 = 0

        while (true) {
            var l = metaData[i2]

            // Skip groups in which every slot is empty or deleted
            if (l and (l.inv() shl 7) and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                val diff = i2 - i1
                // The last group holds only 7 slots
                val i3 = 8 - (diff.inv() ushr 31)
                for (i5 in 0 until i3) {
                    // A control byte below 0x80 marks a full slot
                    if (l and 0xFFL < 128L) yield(slots[(i2 shl 3) + i5])
                    l = l shr 8
                }
                if (i3 != 8) return@sequence
            }

            if (i2 == i1) return@sequence
            i2 += 1
        }
    }.iterator()
}
