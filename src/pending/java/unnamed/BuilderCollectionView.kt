/*
 * Exposes the values of one of three map builders as a mutable collection, with kind chosen by the
 * constructor and re-checked on every call. Size, clear and contains go straight to the backing
 * map, so the view always reflects its current contents. Add is unsupported, since a value cannot
 * be inserted without a key. Iteration uses a per-kind values iterator over the same builder.
 */
package unnamed

import kotlin.collections.AbstractMutableCollection

class BuilderCollectionView private constructor(
    val kind: Int,
    val backing: Any,
) : AbstractMutableCollection<Any?>() {
    constructor(builder: MapBuilder2) : this(0, builder)

    constructor(builder: TrieMapBuilder) : this(1, builder)

    constructor(builder: MutableLinkedMap) : this(2, builder)

    override val size: Int
        get() = when (kind) {
            0 -> (backing as MapBuilder2).size
            // Kind 2 reads size from its innerMap, not from the map itself.
            1 -> (backing as TrieMapBuilder).size
            else -> (backing as MutableLinkedMap).innerMap.size
        }

    override fun add(element: Any?): Boolean {
        throw UnsupportedOperationException()
    }

    /**
     * Clearing the view empties the backing map, removing keys as well as values.
     */
    override fun clear() {
        when (kind) {
            0 -> (backing as MapBuilder2).clear()
            1 -> (backing as TrieMapBuilder).clear()
            else -> (backing as MutableLinkedMap).clear()
        }
    }

    /**
     * Membership is tested against values, not keys.
     */
    override fun contains(element: Any?): Boolean {
        return when (kind) {
            0 -> (backing as MapBuilder2).containsValue(element)
            1 -> (backing as TrieMapBuilder).containsValue(element)
            else -> (backing as MutableLinkedMap).containsValue(element)
        }
    }

    override fun iterator(): MutableIterator<Any?> {
        return when (kind) {
            0 -> ValuesIterator(
                backing as MapBuilder2,
                Array<TrieNodeIterator>(8) { BuilderValueNodeIterator(2) },
            )

            1 -> PersistentValuesIterator(
                backing as TrieMapBuilder,
                Array<TrieNodeIterator>(8) { ValueNodeIterator(2) },
            )

            else -> MutableLinkedValuesIterator(
                backing as MutableLinkedMap,
                2,
            )
        }
    }
}
