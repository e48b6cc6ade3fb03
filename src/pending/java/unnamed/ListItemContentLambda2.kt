/*
 * Draws one lazy list row, and tag decides whether that row is filter chip text, a filter item or
 * a notification setting row. Each call first merges the caller's change flags with the composer's
 * own checks of lazyItem and index, and skips the row when nothing changed. Otherwise it casts
 * `$items`[index] to the type the branch expects and draws it inside a replace group. Tags 1 to 4
 * also remember a wrapper around `$onNotificationToggle`.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/**
 * tag and `$items` are fixed for each instance, and index must lie within `$items` or the list
 * lookup throws.
 */
class ListItemContentLambda2(
    val tag: Int,
    val `$items`: List<*>,
    val `$onNotificationToggle`: (Any, Any) -> Unit
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {

    override operator fun invoke(
        lazyItem: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int
    ) {
        // dirty starts from the caller's flags, and a zero pair of bits means the caller does not
        // know, so the composer is asked instead.
        var dirty = changed
        if ((changed and 6) == 0) {
            // For lazyItem, 4 means changed and 2 means unchanged, and for index, 32 means changed
            // and 16 means unchanged.
            dirty = (if ((composer as Composer).changed(lazyItem)) 4 else 2) or changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if ((composer as Composer).changedInt(index)) 32 else 16)
        }
        // Nothing relevant changed: let the composer skip this item
        if ((dirty and 0x93) == 146 && (composer as Composer).isSkipping()) {
            // Example: changed=128 with both checks false gives 130 and then 146, which passes the
            // mask test, because bit 0x80 can only come from changed and bit 0x1 must be clear.
            composer.skipToGroupEnd()
            return
        }

        // Tags 0 to 4 read a FilterItemNew, and any other value, negative ones included, takes the
        // NotificationSetting branch.
        when (tag) {
            0 -> {
                // The cast fails if the list does not hold FilterItemNew for this tag.
                val option = `$items`[index] as FilterItemNew
                val runtimeComposer = composer as Composer
                // Every branch opens a replace group with its own fixed key and ends that group
                // before it leaves.
                runtimeComposer.startReplaceGroup(1525599780)
                // Tag 0 wraps the callback in an ItemLambda built together with the option,
                // instead of using a remembered wrapper.
                FutureKt.FilterChipText(
                    SizeModifiers.fillMaxWidth(1.0f, Modifier.INSTANCE),
                    option.filterName,
                    option.selected,
                    ItemLambda(14, `$onNotificationToggle`, option),
                    runtimeComposer,
                    6
                )
                runtimeComposer.endGroup(false)
            }
            1 -> {
                val item = `$items`[index] as FilterItemNew
                val runtimeComposer = composer as Composer
                runtimeComposer.startReplaceGroup(1109249435)
                runtimeComposer.startReplaceGroup(1109249517)
                val onItemChange = `$onNotificationToggle`
                val callbackChanged = runtimeComposer.changed(onItemChange)
                var remembered = runtimeComposer.rememberedValue()
                // A new ItemCallbackLambda is built on the first composition, when the stored
                // value is EMPTY, or when the callback instance changed, and otherwise the stored
                // one is reused.
                if (callbackChanged || remembered === Composer.EMPTY) {
                    remembered = ItemCallbackLambda(onItemChange, 6)
                    runtimeComposer.updateRememberedValue(remembered)
                }
                val onItemClick = remembered as (Any, Any) -> Unit
                runtimeComposer.endGroup(false)
                // filterItem gets the remembered wrapper, so it sees the same object for as long
                // as `$onNotificationToggle` stays the same.
                FilterComposables.filterItem(null, item, onItemClick, runtimeComposer, 64)
                runtimeComposer.endGroup(false)
            }
            2 -> {
                val item = `$items`[index] as FilterItemNew
                val runtimeComposer = composer as Composer
                // These are the same steps as tag 1, and only the group keys and the wrapper code
                // 7 differ.
                runtimeComposer.startReplaceGroup(1109250913)
                runtimeComposer.startReplaceGroup(1109250995)
                val onItemChange = `$onNotificationToggle`
                val callbackChanged = runtimeComposer.changed(onItemChange)
                var remembered = runtimeComposer.rememberedValue()
                if (callbackChanged || remembered === Composer.EMPTY) {
                    remembered = ItemCallbackLambda(onItemChange, 7)
                    runtimeComposer.updateRememberedValue(remembered)
                }
                val onItemClick = remembered as (Any, Any) -> Unit
                runtimeComposer.endGroup(false)
                FilterComposables.filterItem(null, item, onItemClick, runtimeComposer, 64)
                runtimeComposer.endGroup(false)
            }
            3 -> {
                val item = `$items`[index] as FilterItemNew
                val runtimeComposer = composer as Composer
                runtimeComposer.startReplaceGroup(-1297408717)
                runtimeComposer.startReplaceGroup(-1297408635)
                val onItemChange = `$onNotificationToggle`
                val callbackChanged = runtimeComposer.changed(onItemChange)
                var remembered = runtimeComposer.rememberedValue()
                if (callbackChanged || remembered === Composer.EMPTY) {
                    remembered = ItemCallbackLambda(onItemChange, 9)
                    runtimeComposer.updateRememberedValue(remembered)
                }
                val onItemClick = remembered as (Any, Any) -> Unit
                runtimeComposer.endGroup(false)
                FilterComposables.filterItem(null, item, onItemClick, runtimeComposer, 64)
                runtimeComposer.endGroup(false)
            }
            4 -> {
                val item = `$items`[index] as FilterItemNew
                val runtimeComposer = composer as Composer
                runtimeComposer.startReplaceGroup(1033735161)
                runtimeComposer.startReplaceGroup(1033735243)
                val onItemChange = `$onNotificationToggle`
                val callbackChanged = runtimeComposer.changed(onItemChange)
                var remembered = runtimeComposer.rememberedValue()
                if (callbackChanged || remembered === Composer.EMPTY) {
                    remembered = ItemCallbackLambda(onItemChange, 10)
                    runtimeComposer.updateRememberedValue(remembered)
                }
                val onItemClick = remembered as (Any, Any) -> Unit
                runtimeComposer.endGroup(false)
                FilterComposables.filterItem(null, item, onItemClick, runtimeComposer, 64)
                runtimeComposer.endGroup(false)
            }
            else -> {
                val item = `$items`[index] as NotificationSetting
                val runtimeComposer = composer as Composer
                runtimeComposer.startReplaceGroup(-1037270493)
                // Here the callback goes straight to the row, with no remembered wrapper.
                AppSupport.NotificationSettingRow(null, item, `$onNotificationToggle`, runtimeComposer, 0)
                runtimeComposer.endGroup(false)
            }
        }
    }
}
