/*
 * Supplies the per-item content for a lazy list: each call receives an item scope, an index, a
 * composer and an int of flags. The call either skips the item or reads items[index] and emits the
 * composable that kind selects. The three constructor values are fixed per instance and the class
 * keeps no other state, so the same instance can be invoked for any position. Every drawing branch
 * opens a replace group, emits its content and closes that group before returning. The content
 * function is never called here; it is only handed on, either bare, wrapped per item in
 * BooleanCallback, or through a remembered CallbackWrapper for kind 10.
 */
package unnamed

import kotlin.jvm.internal.Lambda

/**
 * The arity 4 given to Lambda matches the four parameters of Function4. items is read by index on
 * every call, so entries added or removed between compositions are seen by later calls. kind alone
 * selects the branch and is never changed after construction.
 */
class LazyItemContentLambda(
    val items: ArrayList<Any?>,
    val content: Function2<Any?, Any?, Any?>,
    val kind: Int,
) : Lambda<Any?>(4), Function4<Any?, Any?, Any?, Any?, Any?> {
    // Each kind renders one item type; unchanged items are skipped while the composer is skipping.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        // Kinds 0-9 render ExperienceTypeItem check rows, 10 a filter section, 11-15 listing
        // cards, 16 and above package filter rows; any value past 18 falls to the last branch.
        when (kind) {
            // Branch 0 is the template for all the others: each branch runs the same four casts,
            // the same dirty computation and the same skip test. Only the item type, the group key
            // and the emitted composable differ.
            0 -> {
                // p1 must be a LazyItemScope or this cast throws before anything else runs. The
                // scope is used only as the argument to h in the dirty computation and is never
                // passed on to the row.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        // The index arrives boxed and is converted through Number, so any numeric box is accepted.
        // It feeds both the changed(index) test and the list lookup.
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        // Worked trace: flags = 128 with the scope pair coming back as 2 gives dirty = 130, and an
        // unchanged index adds 16 for 146. Since 146 and 0x93 is 146, the item skips if the
        // composer is skipping. flags = 129 masks to 147 and flags = 0 masks to 18, so both of
        // those run the body; skipping therefore also needs bit 7 set and bit 0 clear. A
        // caller-supplied 4 in bits 1-2 masks to 0, because 0x93 lacks bit 2, so the body runs.
        val flags = (p4 as Number).toInt()
        // Bits 1-2 of flags carry the scope's change state; when both are zero the caller left it
        // uncertain, so the composer is asked and 4 (changed) or 2 (same) is merged in.
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        // Bits 4-5 do the same for index, giving 32 or 16. Masking with 0x93 keeps both pairs plus
        // bit 0; 146 is 0x92, meaning both arguments unchanged and bit 0 clear. Only then, and
        // only when H() reports skipping is allowed, is the body skipped.
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            // The skip path must still advance the composer past this group, otherwise the slot
            // table falls out of step with the next item.
            composerImpl.skipToGroupEnd()
        } else {
            // The cast assumes every entry handed to this kind is an ExperienceTypeItem; a mixed
            // list throws ClassCastException here, and an index past the list end throws before
            // anything is emitted.
            val item = items[index] as ExperienceTypeItem
            // Each branch opens its group with its own distinct key, so rows from different kinds
            // never share remembered state even when sharing a list position.
            composerImpl.startReplaceGroup(-1763572590)
            // title and checked are read from the item only when this branch composes. A later
            // change to the item shows up only when this item is composed again rather than
            // skipped.
            val title = item.title
            val checked = item.checked
            // The row fills the full width (fraction 1.0); the callback is tagged with the kind so
            // the toggle reaches the matching handler through the shared content function.
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 0), composerImpl, 6)
            // Closes the group opened by c0; every c0 in this class is paired with exactly one
            // t(false) on the same path.
            composerImpl.t(false)
        }
            }
            // Kind 1 follows kind 0 line for line; only the group key and the number handed to
            // BooleanCallback change, and the same holds for kinds 2 through 9.
            1 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // index must be below items.size at the time of the call. Because the skip test runs
            // first, a skipped item never touches the list, so a bad index or a wrong entry type
            // only throws once the item is actually composed.
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(-1763571455)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 1), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            2 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(-1763570319)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 2), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            // Kind 3 repeats the pattern with its own key. Editing one of kinds 0-9 without the
            // others makes those rows behave differently, since nothing here shares code between
            // the branches.
            3 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(-1763574862)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 3), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            4 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(-1763573723)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 4), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            5 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(2124359613)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 5), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            // Kind 6 is the same checkable row; the only value it adds is the tag 6 given to
            // BooleanCallback along with content and the item.
            6 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(2124360746)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 6), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            7 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(2124361880)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 7), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            8 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(2124357345)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 8), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            9 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val item = items[index] as ExperienceTypeItem
            composerImpl.startReplaceGroup(2124358482)
            val title = item.title
            val checked = item.checked
            CheckableRow(SizeModifiers.fillMaxWidth(1.0F, Modifier.INSTANCE), title, checked, BooleanCallback(content, item, 9), composerImpl, 6)
            composerImpl.t(false)
        }
            }
            // Kind 10 is the only branch that stores anything in the slot table, which is why it
            // alone needs two group levels.
            10 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // This branch opens two nested groups: the outer one for the item, the inner one
            // wrapping only the remembered callback.
            val indexedItem = items[index] as FilterItemNew
            composerImpl.startReplaceGroup(1109251740)
            composerImpl.startReplaceGroup(1109251822)
            // content is copied into a local so the reference given to h and the one captured by a
            // new wrapper are the same object.
            val function = content
            // The wrapper is rebuilt only when content changes or the slot is still empty on first
            // composition; otherwise the cached instance is reused so FilterSection sees a stable
            // argument and can skip.
            val changed = composerImpl.h(function)
            // The remembered slot is read inside the inner group at a fixed position. Reading it
            // outside that group, or after another remember call, would return a different slot.
            var value = composerImpl.rememberedValue()
            // On the first pass the slot holds Composer.Empty, so a wrapper is always built then.
            // Later passes build one only when changed is true. Example: with content unchanged
            // over three compositions, one wrapper is created and then reused twice.
            if (changed || value == Composer.Empty) {
                value = CallbackWrapper(function, 8)
                // Stores the new wrapper in the current slot so the next pass reads it back
                // through S().
                composerImpl.updateRememberedValue(value)
            }
            // This slot is written only by the branch above within this group, so the cast sees
            // either the freshly built wrapper or the one stored on an earlier pass.
            val callback = value as Function2<Any?, Any?, Any?>
            // Ends the inner remember group before FilterSection is emitted; the final t(false)
            // then ends the outer group.
            composerImpl.t(false)
            FilterComposables.FilterSection(null, indexedItem, callback, composerImpl, 64)
            // Closes the outer group keyed 1109251740; on the drawing path two groups are opened
            // and two closed. The skip path opens none, so the counts stay balanced either way.
            composerImpl.t(false)
        }
            }
            // ListingCard entries follow the same rule as every kind: a wrong-typed entry at this
            // index throws only when the item is composed, never while it is being skipped.
            11 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Kinds 11-15 differ only in group key; each casts to ListingItem and passes content
            // straight through without remembering it.
            val listing = items[index] as ListingItem
            composerImpl.startReplaceGroup(217747071)
            // Unlike kind 10, content is not remembered here. ListingCard receives the exact
            // function this instance was built with, along with a null first argument and a flags
            // value of 0.
            AffiliateScreens.ListingCard(null, listing, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            12 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val listing = items[index] as ListingItem
            composerImpl.startReplaceGroup(217747672)
            AffiliateScreens.ListingCard(null, listing, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            13 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val listing = items[index] as ListingItem
            composerImpl.startReplaceGroup(217748289)
            AffiliateScreens.ListingCard(null, listing, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            14 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val listing = items[index] as ListingItem
            composerImpl.startReplaceGroup(217745874)
            AffiliateScreens.ListingCard(null, listing, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            // Kind 15 has the last ListingItem key; kinds 11-15 each pass the same content and
            // differ only in the number given to startReplaceGroup.
            15 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val listing = items[index] as ListingItem
            composerImpl.startReplaceGroup(217746470)
            AffiliateScreens.ListingCard(null, listing, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            16 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Kinds 16 onward likewise differ only in group key and pass content unchanged to
            // PackageFilterRow.
            val filter = items[index] as PackageFilter
            composerImpl.startReplaceGroup(-1387552009)
            // No remember group surrounds content in these branches, so each one opens exactly one
            // group and closes it on the next line.
            PackageFilterRow(null, filter, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            17 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val filter = items[index] as PackageFilter
            composerImpl.startReplaceGroup(-1387551205)
            PackageFilterRow(null, filter, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            // Kind 18 has a key distinct from the else branch. Kind 18 and, for example, kind 19
            // therefore keep separate group identities even though they emit the same row type.
            18 -> {
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            val filter = items[index] as PackageFilter
            composerImpl.startReplaceGroup(-1387553978)
            PackageFilterRow(null, filter, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
            else -> {
                // Negative kinds also land here, since the when matches only the exact values 0
                // through 18.
                val scope = p1 as androidx.compose.foundation.lazy.LazyItemScope
        val index = (p2 as Number).toInt()
        val composerImpl = p3 as Composer
        val flags = (p4 as Number).toInt()
        val dirty = if ((flags and 6) == 0) ((if (composerImpl.h(scope)) 4 else 2) or flags) else flags
        if (((if ((flags and 0x30) == 0) dirty or (if (composerImpl.changed(index)) 32 else 16) else dirty) and 0x93) == 146 && composerImpl.skipping) {
            composerImpl.skipToGroupEnd()
        } else {
            // Any kind that reaches this branch, such as 42 or -1, reads its entry as a
            // PackageFilter and draws it under this branch's key, so those kinds share one group
            // identity.
            val filter = items[index] as PackageFilter
            composerImpl.startReplaceGroup(-1387552813)
            PackageFilterRow(null, filter, content, composerImpl, 0)
            composerImpl.t(false)
        }
            }
        }
        // Always returns Unit, whether the item was drawn or skipped.
        return Unit
    }
}
