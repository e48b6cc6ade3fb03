/*
 * Composes one paging item identified by a remembered key and keeps its stored index in step when
 * items shift. It looks the index up again when the stored one is out of range or now holds
 * another key. While the key exists, the item is composed inside a reusable group; otherwise the
 * group is deactivated. A disposable effect keyed on the item key is then registered.
 */
package unnamed

import androidx.paging.compose.LazyPagingItems

class IndexSyncContent(
    private val itemProviderHolder: ItemProviderHolder,
    private val selectionState: SelectionState,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p0: Composer, p1: Int) {
        // A masked change value of 2 means no parameter changed, so an already-composed call can
        // skip its body.
        if ((p1 and 3) == 2 && (p0 as Composer).isSkipping()) {
            (p0 as Composer).skipToGroupEnd()
            return
        }

        val itemProvider: LazyPagingItems<Any> = this.itemProviderHolder.itemProvider.invoke() as LazyPagingItems<Any>
        var startIndex: Int = this.selectionState.index
        val key: Any? = this.selectionState.value

        // The stored index may point at another item after the data changed; look the key up again.
        if (startIndex >= itemProvider.getItemCount() || itemProvider.getKey(startIndex) != key) {
            startIndex = itemProvider.getIndex(key)
            // A result of -1 means the key was not found, and the stored index is then left
            // unchanged.
            if (startIndex != -1) {
                this.selectionState.index = startIndex
            }
        }

        val active: Boolean = startIndex != -1
        val composer = p0 as Composer
        // Reusable group: the item content is deactivated instead of removed while its key is missing.
        composer.startReusableGroup(active)
        val activeChanged: Boolean = composer.changed(active)
        composer.startReplaceGroup(-869707859)
        if (active) {
            composer.startReplaceGroup(-2120167269)
            AffiliateScreens.skippableItem(
                itemProvider,
                this.itemProviderHolder.content,
                startIndex,
                this.selectionState.value,
                composer,
                0,
            )
            composer.end(false)
        } else {
            composer.deactivateToEndGroup(activeChanged)
        }
        composer.end(false)
        composer.endReusableGroup()

        val stateChanged: Boolean = composer.changed(this.selectionState)
        var effect: Any? = composer.rememberedValue()
        // The effect callback is rebuilt only when selectionState changes, or on first composition
        // while the slot still holds Empty.
        if (stateChanged || effect === ComposerValues.Empty) {
            effect = SwitchedFunction1Lambda(this.selectionState, 9)
            composer.updateRememberedValue(effect)
        }
        @Suppress("UNCHECKED_CAST")
        Effects.disposableEffect(key, effect as Function1<Any?, Any?>, composer)
    }
}
