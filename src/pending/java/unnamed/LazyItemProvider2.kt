/*
 * Adapts a LazyListScope and an ItemIndex to LazyItemProviderSpec. The item count and content
 * types come from lazyList, index lookups go through wrappers, and Item composes each entry inside
 * PinnableItem, which receives state.pinnedItems. Equality and hashCode depend only on lazyList,
 * so two providers over the same list compare equal even with different state, factory or
 * wrappers.
 */
package unnamed

/**
 * Item provider backed by [lazyList]; keys are looked up in [wrappers] first.
 */
class LazyItemProvider2(
    val state: LazyListState,
    val lazyList: LazyListScope,
    val itemContentFactory: ItemContent,
    val wrappers: ItemIndex
) : LazyItemProviderSpec {

    override val itemCount: Int
        get() = lazyList.intervals().items

    override fun getIndex(key: Any): Int = wrappers.getIndex(key)

    override fun getKey(index: Int): Any {
        return wrappers.getKey(index) ?: lazyList.keyAt(index)
    }

    override fun getContentType(index: Int): Any? {
        return lazyList.contentTypeAt(index)
    }

    override fun Item(index: Int, key: Any?, composer: Composer, flags: Int) {
        val composerImpl = composer as Composer
        composerImpl.startRestartGroup(-462424778)
        var dirty: Int
        // The first three parameters have slots in flags (index 0x6, key 0x30, this 0x180). An
        // empty slot is filled with changed (4, 32, 256) or same (2, 16, 128).
        if ((flags and 6) == 0) {
            dirty = (if (composerImpl.changed(index)) 4 else 2) or flags
        } else {
            dirty = flags
        }
        if ((flags and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changedInstance(key)) 32 else 16)
        }
        if ((flags and 0x180) == 0) {
            dirty = dirty or (if (composerImpl.changed(this)) 256 else 128)
        }
        // 0x93 covers bit 0 and the same bits of the three slots; 146 means all three are same and
        // bit 0 is clear. For example, dirty = 2|16|128 = 146 allows the skip.
        if ((dirty and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            SharedKt.PinnableItem(
                key,
                index,
                state.pinnedItems,
                ComposableLambdaFactory.remember(-824725566, ItemContentLambda(this, index, 10), composerImpl),
                composerImpl,
                ((dirty shr 3) and 0xe) or 0xc00 or ((dirty shl 3) and 0x70)
            )
        }
        val scope = composerImpl.endRestartGroup()
        if (scope != null) {
            // When the group can restart, RestartLambda recomposes Item with the same index, key
            // and original flags.
            scope.block = RestartLambda(this, index, key, flags, 6)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other is LazyItemProvider2) {
            val objinfo = other.lazyList
            return this.lazyList == objinfo
        } else {
            return false
        }
    }

    override fun hashCode(): Int {
        return lazyList.hashCode()
    }
}
