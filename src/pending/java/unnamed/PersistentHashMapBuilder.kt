/*
 * A mutable map whose contents live under root. Each mutating call replaces root with what the hx9
 * call returns and passes this builder into that call. build() returns builderCache while root is
 * unchanged and otherwise returns a new m57. Both root and builderCache are lateinit, so they must
 * be assigned before any use.
 */
package unnamed

class PersistentHashMapBuilder : AbstractMutableMap<Any?, Any?>() {

    var builderOwnership: z63? = null
    lateinit var root: hx9
    var mutationResult: Any? = null
    // incremented whenever the size is updated
    var modCount: Int = 0

    override var size: Int = 0

    lateinit var builderCache: m57

    fun build(): m57 {
        // This is an identity check. When root is the object builderCache.U refers to, the cache
        // is returned as is. Otherwise a fresh z63 replaces builderOwnership before a new m57 of
        // root and size is cached.
        val newCache = if (root === builderCache.U) {
            builderCache
        } else {
            builderOwnership = z63(14)
            m57(root, size)
        }
        builderCache = newCache
        return newCache
    }

    override val keys: MutableSet<Any?>
        get() = v57(1, this)

    override val values: MutableCollection<Any?>
        get() = a67(this)

    override val entries: MutableSet<MutableMap.MutableEntry<Any?, Any?>>
        get() = v57(0, this)

    override fun containsValue(value: Any?): Boolean {
        return if (value !is cda) false else super.containsValue(value)
    }

    override fun containsKey(key: Any?): Boolean {
        return if (key !is SnapshotStateHolder) false else containsKeyInternal(key)
    }

    override fun get(key: Any?): Any? {
        return if (key !is SnapshotStateHolder) null else findValue(key) as cda?
    }

    override fun getOrDefault(key: Any?, defaultValue: Any?): Any? {
        // Keys that are not SnapshotStateHolder return defaultValue untouched. For other keys,
        // defaultValue must be null or a cda, or the cast throws.
        return if (key !is SnapshotStateHolder) defaultValue
        else super.getOrDefault(key, defaultValue as cda?) as cda?
    }

    override fun put(key: Any?, value: Any?): Any? {
        // Cleared first, so a value left over from an earlier call is never returned.
        mutationResult = null
        root = root.l(key.hashCode(), key, value, 0, this)
        return mutationResult
    }

    override fun putAll(from: Map<out Any?, Any?>) {
        val fromPersistentMap: p57?
        val perfSize: Int

        if (from !is p57) {
            fromPersistentMap = if (from is PersistentHashMapBuilder) from.build() else null
        } else {
            fromPersistentMap = from
        }

        // Only p57 maps and other builders (which are built first) take the bulk path. Any other
        // map goes entry by entry through super.putAll.
        if (fromPersistentMap == null) {
            super.putAll(from)
            return
        }

        val intRef = ge2()
        intRef.a = 0
        perfSize = this.size
        root = root.m(fromPersistentMap.U, 0, intRef, this)
        // For example, with size 3, an incoming V of 4 and intRef.a ending at 1, the new size is
        // 6. When the size is unchanged, updateSize is skipped and modCount is left as it was.
        val newPerfSize = perfSize + fromPersistentMap.V - intRef.a
        if (perfSize != newPerfSize) updateSize(newPerfSize)
    }

    override fun remove(key: Any?): Any? {
        return if (key !is SnapshotStateHolder) null else removeKeyInternal(key) as cda?
    }

    override fun remove(key: Any?, value: Any?): Boolean {
        val oldSize = size
        val newRoot =
            root.o(
                key.hashCode(),
                key,
                value,
                0,
                this,
            )
        root = newRoot ?: hx9.e
        // Returns true only if size changed during root.o. root falls back to hx9.e when that call
        // returns null.
        return oldSize != size
    }

    override fun clear() {
        root = hx9.e
        updateSize(0)
    }

    /**
     * Sets the size to [newSize] and increments the modification count.
     */
    fun updateSize(newSize: Int) {
        size = newSize
        modCount++
    }

    fun removeKeyInternal(key: Any?): Any? {
        mutationResult = null
        val newRoot =
            root.n(
                key.hashCode(),
                key,
                0,
                this,
            )
        root = newRoot ?: hx9.e
        return mutationResult
    }

    fun findValue(key: Any?): Any? = root.g(key.hashCode(), 0, key)

    fun containsKeyInternal(key: Any?): Boolean {
        return root.d(key.hashCode(), 0, key)
    }
}
