/*
 * Turns source.keyframes into a FrozenResult. It walks the map's metadata groups and records each
 * stored key as a timestamp, with a SpecEntry built from the converted value, easing and mode. It
 * then adds 0 and source.duration when they are missing and sorts the timestamps.
 */
package unnamed

class SortedKeyMapper(@JvmField val source: TableSource) : SpecBuilder {
    override fun build(spec: TransitionSpec): FrozenResult {
        val keyframes = source.keyframes
        // Two spare slots leave room for the 0 and duration timestamps added below.
        val timestamps = IntListBuilder(keyframes.size + 2)
        val entries = ValueListBuilder(keyframes.size)
        val keys = keyframes.keys
        val values = keyframes.values
        val metadata = keyframes.metadata
        val lastIndex = metadata.size - 2
        if (lastIndex >= 0) {
            var groupIndex = 0
            while (true) {
                var slots = metadata[groupIndex]
                // Skip groups without any full slot
                if (((slots.inv() shl 7) and slots and -9187201950435737472L) != -9187201950435737472L) {
                    // Every group but the last has 8 slots; for the last, groupIndex - lastIndex
                    // is 0, its inverse is -1, and ushr 31 gives 1, so 7.
                    val groupSize = 8 - ((groupIndex - lastIndex).inv() ushr 31)
                    for (slot in 0 until groupSize) {
                        if ((slots and 255L) < 128L) {
                            // With eight slots per group, group 2 slot 3 maps to entry 19.
                            val entryIndex = (groupIndex shl 3) + slot
                            val key = keys[entryIndex]
                            val entry = values[entryIndex] as ItemKey
                            timestamps.add(key)
                            entries.set(
                                key,
                                SpecEntry(
                                    spec.converter.invoke(entry.value) as VectorizedValue,
                                    entry.easing,
                                    entry.mode
                                )
                            )
                        }
                        // Each slot's metadata is one byte, and a value below 128 marks it full;
                        // shifting by 8 brings the next slot's byte to the low end.
                        slots = slots shr 8
                    }
                    if (groupSize != 8) break
                }
                if (groupIndex == lastIndex) break
                ++groupIndex
            }
        }
        if (!keyframes.contains(0)) {
            // Insert timestamp 0 at the front
            val size = timestamps.size
            if (size < 0) {
                throw IndexOutOfBoundsException("Index 0 must be in 0.." + timestamps.size)
            }
            timestamps.ensureCapacity(size + 1)
            val content = timestamps.content
            val currentSize = timestamps.size
            if (currentSize != 0) {
                // Shifts the existing timestamps right by one so that 0 can go at index 0.
                content.copyInto(content, 1, 0, currentSize)
            }
            content[0] = 0
            timestamps.size++
        }
        if (!keyframes.contains(source.duration)) {
            timestamps.add(source.duration)
        }
        // Keys come out in storage order, not time order, so the list is sorted over its used
        // length.
        timestamps.content.sort(0, timestamps.size)
        return FrozenResult(timestamps, entries, source.duration, EmptyMarker.DEFAULT)
    }
}
