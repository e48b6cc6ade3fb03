/*
 * Iterates one of eight kinds of source through a single class. caseIndex fixes how hasNext and
 * next read source, and position is the cursor they share. Cases 0, 1 and 3 to 7 move position
 * upward from 0 toward the source size, while case 2 counts it down from the holder's size to 0.
 * The four primitive-array cases return each element converted to its unsigned counterpart.
 */
package unnamed

// Read-only iterator over several kinds of sources, chosen by caseIndex.
open class ArrayIterator(@JvmField val source: Any, @JvmField val caseIndex: Int) : Iterator<Any?> {
    /**
     * Index of the next element for the upward cases; in case 2 it is the number of elements still
     * to read.
     */
    @JvmField
    var position = 0

    // Walks the holder from its last element back to the first.
    constructor(holder: DescriptorHolder) : this(holder, 2) {
        // With size 3, next reads values[3 - 3], values[3 - 2] and values[3 - 1], which are
        // indices 0, 1 and 2 in that order, and hasNext turns false once position reaches 0.
        position = holder.size
    }
    /**
     * Array sources use case 1; the other cases come only from the primary constructor with an
     * explicit index.
     */
    constructor(array: Array<Any?>) : this(array, 1)
    final override fun hasNext(): Boolean {
        // Any caseIndex above 6 is treated as a ShortArray.
        return when (caseIndex) {
            0 -> position < (source as AbstractList<Any?>).size
            1 -> position < (source as Array<Any?>).size
            2 -> position > 0
            3 -> position < (source as IndexedSource).count()
            4 -> position < (source as ByteArray).size
            5 -> position < (source as IntArray).size
            6 -> position < (source as LongArray).size
            else -> position < (source as ShortArray).size
        }
    }

    final override fun next(): Any? {
        return when (caseIndex) {
            0 -> {
                // hasNext checks the list's current size on each call.
                if (!hasNext())
                    throw NoSuchElementException()
                (source as AbstractList<Any?>)[position++]
            }
            1 -> {
                try {
                    (source as Array<Any?>)[position++]
                } catch (e: ArrayIndexOutOfBoundsException) {
                    // Undoes the increment so that a failed call leaves position unchanged, then
                    // signals the end the way Iterator requires.
                    position--
                    throw NoSuchElementException(e.message)
                }
            }
            2 -> {
                val holder = source as DescriptorHolder
                holder.values[holder.size - (position--)]
            }
            3 -> (source as IndexedSource).itemAt(position++)
            // Example: a byte of -1 comes out as UByte 255; cases 5 to 7 convert Int, Long and
            // Short values the same way.
            4 -> {
                if (position >= (source as ByteArray).size) throw NoSuchElementException(position.toString())
                (source as ByteArray)[position++].toUByte()
            }
            5 -> {
                if (position >= (source as IntArray).size) throw NoSuchElementException(position.toString())
                (source as IntArray)[position++].toUInt()
            }
            6 -> {
                if (position >= (source as LongArray).size) throw NoSuchElementException(position.toString())
                (source as LongArray)[position++].toULong()
            }
            else -> {
                if (position >= (source as ShortArray).size) throw NoSuchElementException(position.toString())
                (source as ShortArray)[position++].toUShort()
            }
        }
    }
}
