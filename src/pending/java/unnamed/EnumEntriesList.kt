/*
 * Read-only list over an enum constant array; contains and indexOf check only the slot at the
 * element's ordinal, and serialization writes a proxy instead.
 */
package unnamed

import java.io.Serializable
import kotlin.enums.EnumEntries
import kotlin.enums.EnumEntriesSerializationProxy

class EnumEntriesList<T : Enum<T>>(
    private val entries: Array<T>
) : AbstractList<T>(), EnumEntries<T>, Serializable {
    override val size: Int get() = entries.size

    override fun get(index: Int): T = entries[index]

    override operator fun contains(element: T): Boolean = element.ordinal
        .let { entries.getOrNull(it) === element }

    /**
     * An out-of-range ordinal gives null from getOrNull, so the result is -1.
     */
    override fun indexOf(element: T): Int = element.ordinal
        .let { ordinal -> if (entries.getOrNull(ordinal) === element) ordinal else -1 }

    override fun lastIndexOf(element: T): Int = indexOf(element)

    private fun writeReplace(): Any = EnumEntriesSerializationProxy(entries)
}
