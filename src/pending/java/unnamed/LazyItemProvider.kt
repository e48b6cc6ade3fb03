/*
 * Adapts pager items to a lazy layout. The count is the number of intervals in the item provider,
 * and getIndex looks up an index by key through the index provider. Item renders one entry as a
 * pinnable item inside a Compose restart group. Equality and hash depend only on itemProvider.
 */
package unnamed

class LazyItemProvider(
    val itemsSource: PagerLayoutState,
    val itemProvider: ItemsProvider,
    val indexProvider: ItemIndex,
) : LazyItemProviderSpec {
    override val count: Int get() = itemProvider.intervals().size

    override fun getIndex(key: Any?): Int = indexProvider.indexOf(key)

    // Records which arguments changed, skips the item when none did, and registers a restart block.
    override fun Item(index: Int, key: Any?, composer: Composer, changed: Int) {
        val runtimeComposer = composer as Composer
        runtimeComposer.startRestartGroup(-1201380429)
        // Mask 6 holds the index state: if the caller left it unset, index is compared and 4
        // (changed) or 2 (same) is added; e.g. changed=0 with an unchanged index gives dirty=2.
        var dirty = if ((changed and 6) == 0) {
            (if (runtimeComposer.changed(index)) 4 else 2) or changed
        } else {
            changed
        }
        // Mask 0x30 holds the key state: 32 if changed, 16 if the same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (runtimeComposer.changedValue(key)) 32 else 16)
        }
        // Mask 0x180 holds this provider's state: 256 if the instance changed, 128 if the same.
        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (runtimeComposer.changedInstance(this)) 256 else 128)
        }
        // 0x93 keeps the three "same" bits plus bit 0, and 146 = 2 + 16 + 128, so the item is
        // skipped only when all three inputs are unchanged, bit 0 is clear and the composer allows
        // skipping.
        if ((dirty and 0x93) == 146 && runtimeComposer.isSkipping()) {
            runtimeComposer.skipToGroupEnd()
        } else {
            // The last argument moves the key's bits down into mask 0xe and the index's bits up
            // into mask 0x70, and adds a constant 0xc00.
            FlowAwaiter.pinnableItem(
                key,
                index,
                itemsSource.pinnedItems,
                ComposableLambdaFactory.composableLambda(1142237095, ItemRenderer(this, index, 14), runtimeComposer),
                runtimeComposer,
                (dirty shr 3 and 0xe) or 0xc00 or (dirty shl 3 and 0x70)
            )
        }
        val scope = runtimeComposer.endRestartGroup()
        if (scope != null) {
            // Stores a block holding this provider, index, key and the original changed flags, for
            // use when this scope restarts.
            scope.updateBlock = ItemRestartLambda(this, index, key, changed, 7)
        }
    }

    override fun getContentType(index: Int): Any? {
        // Falls back to the item provider's default when the index provider returns null for this
        // index.
        val mapped = indexProvider.keyAt(index)
        return mapped ?: itemProvider.defaultKeyAt(index)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LazyItemProvider) return false
        return itemProvider == other.itemProvider
    }

    override fun hashCode(): Int = itemProvider.hashCode()
}
