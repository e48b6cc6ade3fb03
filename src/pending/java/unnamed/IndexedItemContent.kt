/*
 * Renders one lazy list item for the filter at index i, wrapped in two replaceable groups whose
 * keys depend on variant. It folds the scope and index changes into the dirty flags, skips when
 * allowed, and otherwise remembers a FilterCallback that wraps content and passes it to the item.
 */
package unnamed

/** Lazy list item content that shows the [PackageFilter] at the given index. */
class IndexedItemContent(val packageFilters: ArrayList<PackageFilter>, val content: Function1<Any?, Unit>, val variant: Int) : Function4<Any?, Int, Composer, Int, Unit> {
    override fun invoke(itemScope: Any?, i: Int, composer: Composer, changed: Int) {
        val composerImpl = composer as Composer
        var dirty = changed
        // With changed 0 and neither argument changed, dirty becomes 2 or 16, which is 18; 18 and
        // 0x93 is 18, not 146, so the body runs.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.changed(itemScope)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.changed(i)) 32 else 16)
        }
        if ((dirty and 0x93) == 146 && composerImpl.getSkipping()) {
            composerImpl.skipToGroupEnd()
        } else {
            // An index outside the list throws from ArrayList.get.
            val packageFilter = packageFilters.get(i)
            // The variants differ only in their group keys and the callback variant
            val outerGroupKey: Int
            val innerGroupKey: Int
            val callbackVariant: Int
            when (variant) {
                0 -> {
                    outerGroupKey = -48463233
                    innerGroupKey = -48463179
                    callbackVariant = 4
                }
                else -> {
                    outerGroupKey = -48463948
                    innerGroupKey = -48463894
                    callbackVariant = 3
                }
            }
            composerImpl.startReplaceableGroup(outerGroupKey)
            composerImpl.startReplaceableGroup(innerGroupKey)
            val contentChanged = composerImpl.changed(content)
            var callback = composerImpl.rememberedValue()
            // The callback is rebuilt only when content changed or nothing was remembered yet, so
            // otherwise the same instance is reused.
            if (contentChanged || callback === Composer.Empty) {
                callback = FilterCallback(callbackVariant, content)
                composerImpl.updateRememberedValue(callback)
            }
            val onItemEvent = callback as Function2<*, *, *>
            // Closes the inner group before the item is emitted; the second end closes the outer
            // group.
            composerImpl.end(false)
            LayoutUtils.PackageFilterItem(null, packageFilter, onItemEvent, composerImpl, 0)
            composerImpl.end(false)
        }
    }

}
