/*
 * Emits fixed pieces of composable UI into a lazy list, lazy grid or animated-visibility slot,
 * picked by the integer variant held by one of thirty shared instances: section headers with
 * dividers and titles, notification empty states, five-row loading placeholders, a loading
 * overlay, a coming-soon image and progress or checkout content. Each instance is a three-argument
 * Kotlin Lambda, and invoke switches on variant, casts the arguments to a scope, a Composer and a
 * Number, then emits. Most branches build a layout node in a fixed order: startReusableNode, then
 * createNode or useNode, then the measure policy, composition locals, key hash and modifier
 * setters, then the children, and finally end(true). Variants 21 to 27 run the same steps inside
 * private helpers. The only per-instance state is the immutable variant, so one instance can be
 * handed to any number of call sites.
 */
package unnamed

import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import kotlin.jvm.functions.Function3
import kotlin.jvm.internal.Lambda

// Shared composable slot body; the variant picks which slot content is emitted.
class ContentSlotLambda(arity: Int, @JvmField val variant: Int) : Lambda<Any?>(arity),
    Function3<Any?, Any?, Any?, Any?> {

    /**
     * Each constant is a single shared instance whose variant selects a branch in invoke. Every
     * instance uses arity 3: scope, composer and changed flags. Reordering the variant numbers
     * would change what every existing constant renders.
     */
    companion object {
        @JvmField val TYPE_OF_PLACE_HEADER = ContentSlotLambda(3, 0)
        @JvmField val SAFETY_HEADER = ContentSlotLambda(3, 1)
        @JvmField val SMALL_SPACER = ContentSlotLambda(3, 2)
        @JvmField val BOX_LAYOUT_CONTENT = ContentSlotLambda(3, 3)
        /**
         * The notification variants from 4 to 18 mostly alternate between an empty state and a
         * loading block, but not strictly. Variant 11 is LOADING_OVERLAY, so
         * BOOKING_NOTIFICATIONS_LOADING is 12 while NO_BOOKING_NOTIFICATIONS is 10. A loading
         * variant cannot be derived by adding one to its empty-state variant.
         */
        @JvmField val NO_SYSTEM_NOTIFICATIONS = ContentSlotLambda(3, 4)
        @JvmField val SYSTEM_NOTIFICATIONS_LOADING = ContentSlotLambda(3, 5)
        @JvmField val NO_CAMPAIGN_NOTIFICATIONS = ContentSlotLambda(3, 6)
        @JvmField val CAMPAIGN_NOTIFICATIONS_LOADING = ContentSlotLambda(3, 7)
        @JvmField val NO_PAYMENT_NOTIFICATIONS = ContentSlotLambda(3, 8)
        @JvmField val PAYMENT_NOTIFICATIONS_LOADING = ContentSlotLambda(3, 9)
        @JvmField val NO_BOOKING_NOTIFICATIONS = ContentSlotLambda(3, 10)
        /**
         * This is the only constant between 4 and 18 whose branch casts the first argument to
         * AnimatedVisibilityScope. A lazy-item scope passed here fails that cast with
         * ClassCastException, unless the object also implements AnimatedVisibilityScope.
         */
        @JvmField val LOADING_OVERLAY = ContentSlotLambda(3, 11)
        @JvmField val BOOKING_NOTIFICATIONS_LOADING = ContentSlotLambda(3, 12)
        @JvmField val NO_NEW_NOTIFICATIONS = ContentSlotLambda(3, 13)
        @JvmField val NEW_NOTIFICATIONS_LOADING = ContentSlotLambda(3, 14)
        @JvmField val NO_MESSAGE_NOTIFICATIONS = ContentSlotLambda(3, 15)
        @JvmField val MESSAGE_NOTIFICATIONS_LOADING = ContentSlotLambda(3, 16)
        @JvmField val NO_UNREAD_NOTIFICATIONS = ContentSlotLambda(3, 17)
        @JvmField val UNREAD_NOTIFICATIONS_LOADING = ContentSlotLambda(3, 18)
        /**
         * Variant 19 is built inline in invoke. PROPERTY_TYPE_SECTION (21) and PLACE_TYPE_SECTION
         * (23) go through private helpers that emit the same child sequence and change only the
         * label text.
         */
        @JvmField val BOARDING_TYPE_SECTION = ContentSlotLambda(3, 19)
        /**
         * TRANSPORT_TYPE_HEADER (20) and MEAL_PLAN_HEADER (22) are the two constants whose content
         * casts its scope to LazyGridItemScope. They fit a lazy grid's item content, not a lazy
         * list's.
         */
        @JvmField val TRANSPORT_TYPE_HEADER = ContentSlotLambda(3, 20)
        @JvmField val PROPERTY_TYPE_SECTION = ContentSlotLambda(3, 21)
        @JvmField val MEAL_PLAN_HEADER = ContentSlotLambda(3, 22)
        @JvmField val PLACE_TYPE_SECTION = ContentSlotLambda(3, 23)
        /**
         * Variants 24 to 28 all cast their scope to AnimatedVisibilityScope, and none of them
         * tests the changed flags. Each call composes their content again in full, whatever flag
         * value is passed.
         */
        @JvmField val COMING_SOON = ContentSlotLambda(3, 24)
        @JvmField val PROGRESS_SECTION = ContentSlotLambda(3, 25)
        @JvmField val CHECKOUT_SECTION = ContentSlotLambda(3, 26)
        @JvmField val COMING_SOON_CENTERED = ContentSlotLambda(3, 27)
        @JvmField val PROGRESS_INDICATOR = ContentSlotLambda(3, 28)
        /**
         * No case in invoke matches 29. PLACEHOLDER_ITEMS reaches the else branch, and so does any
         * other number outside 0 to 28, such as an instance built as ContentSlotLambda(3, 30) or
         * one with a negative variant. All of these render the same placeholder items and need a
         * LazyItemScope.
         */
        @JvmField val PLACEHOLDER_ITEMS = ContentSlotLambda(3, 29)
    }

    /**
     * Callers must pass three arguments: a scope of the branch's expected type, a Composer, and a
     * Number for the changed flags. Any other type fails the cast with
     * ClassCastException. Every branch returns Unit.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any = when (variant) {
        // Every skippable branch has the same shape: cast the three arguments, test the changed
        // value, then either emit or call skipToGroupEnd. The casts come first, so a wrong
        // argument type throws before anything is written to the composer, and no group is left
        // half open.
        0 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            // The cast to Number accepts any boxed numeric type. toInt keeps the low 32 bits of a
            // Long and drops the fraction of a Double before the mask test below.
            val changed = (p3 as Number).toInt()
            // Skip when the inputs are unchanged and the composer allows skipping
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                // This arrangement and alignment pair is passed to columnMeasurePolicy by the
                // header branches 0, 1, 19 and 20, and also by the helpers for 21, 22, 23, 25 and
                // 26.
                val arrangement = ColorHolder.top
                val alignment = Alignment.Start
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val composerImpl = composer as Composer
                // The key hash and the composition-local map are read before startReusableNode.
                // The values captured are the ones in effect before this node's group opens, and
                // they are then handed to the node through the setters further down.
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, Modifier.INSTANCE)
                val factory = UiNodeSetters.Constructor
                // The node must be opened with startReusableNode before it is created or reused.
                // It must be closed by the matching end(true) at the end of the branch. Both calls
                // have to stay on the same path so the group stack stays balanced.
                composerImpl.startReusableNode()
                // On first composition the node is built from the factory. On recomposition the
                // existing node is reused, so the setters below only apply changes.
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                // The measure policy, composition locals, key hash and modifier are applied in
                // this order after the node exists. Child content is emitted only after the
                // modifier is set.
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                // The composite key hash is written only on insertion or when it differs from the
                // remembered value. This avoids re-applying an unchanged hash on every
                // recomposition.
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                // The modifier comes from Modifier.INSTANCE alone, with no fill or padding chained
                // on. The notification branches from 4 to 18, apart from 11, materialize
                // fillMaxSize instead.
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // The children come in a fixed order: medium spacer, divider, medium spacer,
                // title, medium spacer. Variant 1 repeats this exactly. The meal plan helper swaps
                // the second medium spacer for a small one.
                SpacerMediumFill(null, composer, 0)
                val colorSchemeLocal = ThemeLocals.LocalColorScheme
                // The divider colour comes from consume on ThemeLocals.LocalColorScheme, cast to
                // AppColors. If that local holds another type, the cast throws ClassCastException
                // during composition. The trailing 0 and 3 are flag arguments for WishListSection
                // and must follow its parameter list.
                WishListSection(0.0F, null, (composerImpl.consume(colorSchemeLocal) as AppColors).dividerColor, composer, 0, 3)
                SpacerMediumFill(null, composer, 0)
                // The title text is a literal here. Variant 1 resolves its title from resources
                // instead.
                Card.sectionTitle(0, 48, 61, 0L, composer, null, null, null, "Type of place")
                // This closing spacer is the last child of the column. Any new child must be added
                // before end(true) on the next line, or it will be emitted outside the node.
                SpacerMediumFill(null, composer, 0)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            // Each branch ends with Unit, and the helpers also return Unit, so invoke returns Unit
            // on both the emit path and the skip path whenever it returns normally. That satisfies
            // the Any return type that Function3 requires.
            Unit
        }

        // Variant 1 differs from variant 0 in two ways: the source of its title, and the value 0
        // instead of 48 as the second argument to sectionTitle. The column, the divider and the
        // spacers around the title are the same.
        1 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val arrangement = ColorHolder.top
                val alignment = Alignment.Start
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, Modifier.INSTANCE)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                SpacerMediumFill(null, composer, 0)
                val colorSchemeLocal = ThemeLocals.LocalColorScheme
                WishListSection(0.0F, null, (composerImpl.consume(colorSchemeLocal) as AppColors).dividerColor, composer, 0, 3)
                SpacerMediumFill(null, composer, 0)
                // Kotlin evaluates every argument before the call, so resolveString(composer,
                // StringIds.safety) runs first. Its result becomes the last argument, which is the
                // position where variant 0 passes a literal.
                Card.sectionTitle(
                    0,
                    0,
                    61,
                    0L,
                    composer,
                    null,
                    null,
                    null,
                    resolveString(
                        composer,
                        StringIds.safety
                    )
                )
                SpacerMediumFill(null, composer, 0)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Variant 2 opens no node of its own. The spacer is emitted straight into the caller's
        // group, so there is no startReusableNode and no end(true) to keep balanced.
        2 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                // A single small spacer is emitted, and nothing else is in this slot.
                SpacerSmallFill(null, composer, 0, 1)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Like variant 2, this branch opens no node. BoxLayoutBuilder2.content gets a null first
        // argument and zero flags, and whatever it emits goes directly into the item.
        3 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                // This slot delegates entirely to BoxLayoutBuilder2.content.
                BoxLayoutBuilder2.content(null, composer, 0, 0)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Variants 4, 6, 8, 10, 13, 15 and 17 are the empty states. Each one places
        // NotificationStates.emptyState inside a full-size column and passes the same trailing
        // 1573296 and 57. They differ only in label text and icon, and variant 10 also centres its
        // column.
        4 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                // The shared fillMaxSize element is the modifier that gets materialized further
                // down, so this column is sized by it and not by Modifier.INSTANCE as in the
                // header branches.
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                // The column uses spacedBy with the list spacing. The arrangement value read on
                // the line above is not used.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                // After SetModifier, the column's only child is the empty state on the call below.
                // It is the only empty state whose icon comes from ComposableLambdaFactory; the
                // other six take theirs from EmptyStateIcons.
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // The empty state gets a fixed label and icon. The trailing numbers are the
                // callee's flags and must stay matched to its parameter list.
                NotificationStates.emptyState(null, "No System Notifications", ComposableLambdaFactory.SYSTEM_NOTIFICATIONS_ICON, 0.0F, null, 0, false, composer, 1573296, 57)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Variants 5, 7, 9, 12, 14, 16 and 18 are the loading blocks. Each one builds the same
        // full-size, spaced column as the empty states, then emits five placeholder rows inside a
        // replace group whose key no other branch in this class uses.
        5 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // Five placeholder rows while the list loads
                composerImpl.startReplaceGroup(869223217)
                // The count of rows is fixed at five and does not depend on any data.
                for (index in 0 until 5) {
                    // placeholderRow takes no index or data, so the five rows are identical. They
                    // are told apart only by their call order inside the replace group.
                    NotificationStates.placeholderRow(null, composer, 0)
                }
                // end(false) closes the replace group, not a node, and it must come before
                // end(true). In the other order, the column node would be closed while the group
                // inside it was still open.
                composerImpl.end(false)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the campaign empty state. It uses the same full-size spaced column as variant 4,
        // with the campaign label and EmptyStateIcons.CAMPAIGN_ICON.
        6 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                NotificationStates.emptyState(null, "No Campaign Notifications", EmptyStateIcons.CAMPAIGN_ICON, 0.0F, null, 0, false, composer, 1573296, 57)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        7 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // Same five-row placeholder block as variant 5, but under its own group key. Keep
                // each key distinct per call site.
                composerImpl.startReplaceGroup(-141891644)
                // The range 0 until 5 excludes 5, so index runs from 0 through 4 and
                // placeholderRow is called five times. The loop body never reads index.
                for (index in 0 until 5) {
                    NotificationStates.placeholderRow(null, composer, 0)
                }
                // As in variant 5, the replace group opened with -141891644 is closed here by
                // end(false). Only after that does end(true) close the column node.
                composerImpl.end(false)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the payment empty state. It has the same structure as variant 4 and takes its
        // icon from EmptyStateIcons.PAYMENT_ICON.
        8 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                NotificationStates.emptyState(null, "No Payment Notifications", EmptyStateIcons.PAYMENT_ICON, 0.0F, null, 0, false, composer, 1573296, 57)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        9 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // Five placeholder rows under a group key unique to this variant.
                composerImpl.startReplaceGroup(-1153006446)
                for (index in 0 until 5) {
                    NotificationStates.placeholderRow(null, composer, 0)
                }
                // The closing order is group first and node second, the same as in every other
                // loading branch. Swapping these two lines would unbalance the composer's group
                // stack.
                composerImpl.end(false)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the booking empty state. Unlike its neighbours, it neither reads
        // ColorHolder.baseArrangement nor calls spacedBy. Its column is laid out from
        // ColorHolder.center and Alignment.CenterHorizontally.
        10 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                // Unlike the other empty states, this column is centred vertically and
                // horizontally. The changed value 54 is passed to match those arguments.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.center, Alignment.CenterHorizontally, composer, 54)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                NotificationStates.emptyState(null, "No Booking Notifications", EmptyStateIcons.BOOKING_ICON, 0.0F, null, 0, false, composer, 1573296, 57)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Variant 11 has no skip test, so the overlay box and its indicator are built on every
        // call, whatever the changed value is. The number cast below still runs, so a third
        // argument that is not a Number throws.
        11 -> {
            // The scope here is AnimatedVisibilityScope, not LazyItemScope. This slot must only be
            // used where that scope is supplied.
            val scope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            // fillMaxSize is the start of the modifier chain for the overlay. Only the value built
            // from it at the next step is materialized and set on the box.
            val fill: FillElement = SizeModifiers.fillMaxSize
            val colorSchemeLocal = ThemeLocals.LocalColorScheme
            val composerImpl = composer as Composer
            // The overlay colour from the theme is drawn at 70% alpha, with the overlay shape,
            // behind a filled box.
            val background = androidx.compose.foundation.a.b(
                fill,
                Color.withAlpha(
                    0.7f, (composerImpl.consume(
                        colorSchemeLocal
                    ) as AppColors).overlayColor
                ), VisibilityTokens.overlayShape
            )
            // A top-start box with no propagated minimum constraints. The indicator is the only
            // child.
            val measurePolicy = BoxPolicies.boxMeasurePolicy(Alignment.TopStart, false)
            // The node-building sequence from here on is the same as in the column branches, but
            // the measure policy set on the node is a box policy instead of a column policy.
            val keyHash = composerImpl.compoundKeyHash
            val localMap = composerImpl.currentCompositionLocalMap()
            val modifier = AppSupport.materialize(composer, background)
            val factory = UiNodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
            updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
            updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
            val setKeyHash = UiNodeSetters.SetCompositeKeyHash
            if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
            updateNode(composer, modifier, UiNodeSetters.SetModifier)
            // The indicator is emitted after SetModifier, so it sits inside the overlay box.
            // Variant 25 calls the same function with the same arguments, but inside a column
            // between two spacers.
            VisibilityTokens.loadingIndicator(0.0F, 0, 3, composer, null)
            // There is no else branch here, so this end(true) is reached on every call and always
            // pairs with the startReusableNode above.
            composerImpl.end(true)
            Unit
        }

        // This is the booking loading block. Its variant is 12, one past LOADING_OVERLAY, even
        // though the booking empty state is 10.
        12 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // Five placeholder rows under a group key unique to this variant.
                composerImpl.startReplaceGroup(1572215942)
                for (index in 0 until 5) {
                    NotificationStates.placeholderRow(null, composer, 0)
                }
                composerImpl.end(false)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the new-notifications empty state. It is the same full-size spaced column as
        // variant 4, with EmptyStateIcons.NEW_ICON.
        13 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                NotificationStates.emptyState(null, "No New Notifications", EmptyStateIcons.NEW_ICON, 0.0F, null, 0, false, composer, 1573296, 57)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the new-notifications loading block. Its group key, 561101076, is used by no
        // other branch in this class.
        14 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // Five placeholder rows under a group key unique to this variant.
                composerImpl.startReplaceGroup(561101076)
                for (index in 0 until 5) {
                    NotificationStates.placeholderRow(null, composer, 0)
                }
                composerImpl.end(false)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the message empty state. It has the same structure as variant 4 and uses
        // EmptyStateIcons.MESSAGE_ICON.
        15 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                NotificationStates.emptyState(null, "No Message Notifications", EmptyStateIcons.MESSAGE_ICON, 0.0F, null, 0, false, composer, 1573296, 57)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the message loading block. It uses five placeholder rows under group key
        // -450013787, which is distinct from the keys of the other loading blocks.
        16 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // Five placeholder rows under a group key unique to this variant.
                composerImpl.startReplaceGroup(-450013787)
                for (index in 0 until 5) {
                    NotificationStates.placeholderRow(null, composer, 0)
                }
                composerImpl.end(false)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the unread empty state. It is the same full-size spaced column, with
        // EmptyStateIcons.UNREAD_ICON.
        17 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                NotificationStates.emptyState(null, "No Un-Read Notifications", EmptyStateIcons.UNREAD_ICON, 0.0F, null, 0, false, composer, 1573296, 57)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // This is the unread loading block, the last of the seven. Its group key is -1461128650.
        18 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val fill: FillElement = SizeModifiers.fillMaxSize
                val arrangement = ColorHolder.baseArrangement
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.spacedBy(Dimens.listSpacing), Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, fill)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                // Five placeholder rows under a group key unique to this variant.
                composerImpl.startReplaceGroup(-1461128650)
                for (index in 0 until 5) {
                    NotificationStates.placeholderRow(null, composer, 0)
                }
                composerImpl.end(false)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Variant 19 is the inline twin of the property-type and place-type helpers. All three
        // emit small spacer, divider, small spacer, styled label, tiny spacer, option row and tiny
        // spacer, and only the label text differs.
        19 -> {
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                // The arrangement and alignment are passed inline here instead of through locals.
                // They are the same values as in variant 0.
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(ColorHolder.top, Alignment.Start, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, Modifier.INSTANCE)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                SpacerSmallFill(null, composer, 0, 1)
                val colorSchemeLocal = ThemeLocals.LocalColorScheme
                // The divider colour is read from LocalColorScheme in the same way as in variants
                // 0 and 1. The two small spacers around the divider replace the medium ones used
                // by those branches.
                WishListSection(0.0F, null, (composerImpl.consume(colorSchemeLocal) as AppColors).dividerColor, composer, 0, 3)
                SpacerSmallFill(null, composer, 0, 1)
                // The label style is copied from the theme label style with the heading font
                // weight. The final mask value tells copyStyle which arguments to override and
                // must match its parameter order.
                ComposeCore.labelText(
                    0, 48, 45, 0L, composer,
                    null, null,
                    EmptyStateText.copyStyle(
                        (composerImpl.consume(AlignmentDefaults.LocalTypography) as AppTypography).labelStyle,
                        0L, 0L, FontWeights.heading, null, 0L, 0, 0L, null, null, 16777211
                    ),
                    "Boarding Type"
                )
                // SpacerTinyFill takes three arguments, while SpacerSmallFill takes four. Swapping
                // one spacer for the other means changing the call as well, not just the name.
                SpacerTinyFill(null, composer, 0)
                // The option row sits between two tiny spacers, below the label.
                CardComponents.optionRow(null, composer, 0, 1)
                SpacerTinyFill(null, composer, 0)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Variant 20 has no divider. It emits a small spacer, the literal title and a medium
        // spacer inside a column with the same arrangement and alignment as variant 0.
        20 -> {
            // This variant and variant 22 take LazyGridItemScope, not LazyItemScope. Callers must supply
            // that scope type.
            val scope = p1 as LazyGridItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                val arrangement = ColorHolder.top
                val alignment = Alignment.Start
                val measurePolicy = ColumnPolicies.columnMeasurePolicy(arrangement, alignment, composer, 0)
                val composerImpl = composer as Composer
                val keyHash = composerImpl.compoundKeyHash
                val localMap = composerImpl.currentCompositionLocalMap()
                val modifier = AppSupport.materialize(composer, Modifier.INSTANCE)
                val factory = UiNodeSetters.Constructor
                composerImpl.startReusableNode()
                if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
                updateNode(composer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
                updateNode(composer, localMap, UiNodeSetters.SetResolvedCompositionLocals)
                val setKeyHash = UiNodeSetters.SetCompositeKeyHash
                if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) applyCompositeKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                updateNode(composer, modifier, UiNodeSetters.SetModifier)
                SpacerSmallFill(null, composer, 0, 1)
                // sectionTitle gets the same 0, 48 and 61 as in variant 0, with a literal title in
                // the last position.
                Card.sectionTitle(
                    0, 48, 61, 0L, composer,
                    null, null, null,
                    "Transport type"
                )
                SpacerMediumFill(null, composer, 0)
                composerImpl.end(true)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }

        // Variants 21 to 27 are moved into private helpers. Each helper still reads all three
        // arguments itself.
        21 -> buildPropertyTypeSection(p1, p2, p3)
        // buildMealPlanSection casts its first argument to LazyGridItemScope, while the helpers
        // for 21 and 23 cast to LazyItemScope. The neighbouring variants therefore cannot be used
        // from the same kind of lazy container.
        22 -> buildMealPlanSection(p1, p2, p3)
        23 -> buildPlaceTypeSection(p1, p2, p3)
        24 -> showComingSoon(p1, p2, p3)
        // Variants 25 and 26 both build a top-start column with a medium spacer on each side of
        // one child. That child is the loading indicator for 25 and the checkout content for 26.
        25 -> showProgressIndicator(p1, p2, p3)
        26 -> showCheckoutContent(p1, p2, p3)
        27 -> showComingSoonCentered(p1, p2, p3)
        // AnimatedVisibility content with no skip test. The indicator colour is the theme
        // indicator colour at 10% alpha.
        28 -> {
            // Variant 28 opens no node itself. The indicator is emitted directly, with a size
            // modifier of Dimens.standard built from Modifier.INSTANCE.
            val scope = p1 as AnimatedVisibilityScope
            val composer = p2 as Composer
            (p3 as Number).toInt()
            val modifier = SizeModifiers.size(Dimens.standard, Modifier.INSTANCE)
            val colorSchemeLocal = ThemeLocals.LocalColorScheme
            // The leading 3, 0, 384 and 18 and the 0L are flag and value arguments for
            // ProgressIndicators.indicator, and they must follow its parameter order. The colour
            // is computed before the call, and the modifier goes last.
            ProgressIndicators.indicator(
                3,
                0,
                384,
                18,
                0L,
                Color.withAlpha(0.1f, ((composer as Composer).consume(colorSchemeLocal) as AppColors).indicatorColor),
                composer,
                modifier
            )
            Unit
        }

        else -> {
            // The else branch handles variant 29 and any other number. It needs a LazyItemScope
            // and passes only the composer and a zero flag value on to placeholderItems.
            val scope = p1 as LazyItemScope
            val composer = p2 as Composer
            val changed = (p3 as Number).toInt()
            if ((changed and 0x51) != 16 || !(composer as Composer).skipping) {
                // No node is opened here, so the placeholder items are emitted straight into the
                // caller's item group, and there is no end(true) to match.
                CardPlaceholderItemsKt.placeholderItems(composer, 0)
            } else (composer as Composer).skipToGroupEnd()
            Unit
        }
    }

    /**
     * Builds the meal plan header: a column with a divider between spacers, then the title. It
     * skips under the same flag rule as invoke.
     */
    private fun buildMealPlanSection(
        item: Any?,
        composer: Any?,
        flags: Any?
    ) {
        // A first argument that is not a LazyGridItemScope throws here, before the composer is
        // touched. A grid-only slot used in a lazy list therefore fails at once, with no group
        // left open.
        val scope = item as LazyGridItemScope
        val currentComposer = composer as Composer
        val changed = (flags as Number).toInt()
        if ((changed and 0x51) != 16 || !(currentComposer as Composer).skipping) {
            val c1: BoxLayoutBuilder = ColumnPolicies.columnMeasurePolicy(
                ColorHolder.top,
                Alignment.Start,
                currentComposer,
                0
            )
            val composerImpl = currentComposer as Composer
            val compoundKey = composerImpl.compoundKeyHash
            val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val materialized: Dimens = AppSupport.materialize(currentComposer, Modifier.INSTANCE)
            val factory = UiNodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
            updateNode(
                currentComposer,
                c1,
                UiNodeSetters.SetMeasurePolicy
            )
            updateNode(
                currentComposer,
                currentCompositionLocalMap,
                UiNodeSetters.SetResolvedCompositionLocals
            )
            // The key hash is applied only when inserting or when rememberedValue differs, the
            // same test as in invoke. compoundKey fills both hash positions that
            // applyCompositeKeyHash takes.
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) applyCompositeKeyHash(
                compoundKey, composerImpl, compoundKey, UiNodeSetters.SetCompositeKeyHash
            )
            updateNode(currentComposer, materialized, UiNodeSetters.SetModifier)
            SpacerMediumFill(null, currentComposer, 0)
            val colorSchemeLocal = ThemeLocals.LocalColorScheme
            WishListSection(
                0.0f, null, (composerImpl.consume(colorSchemeLocal) as AppColors).dividerColor,
                currentComposer,
                0, 3
            )
            // A small spacer follows the divider here, where variants 0 and 1 use a medium one.
            // The title and the closing medium spacer then match variant 0.
            SpacerSmallFill(null, currentComposer, 0, 1)
            Card.sectionTitle(
                0,
                48,
                61,
                0L,
                currentComposer,
                null,
                null,
                null,
                "Meal Plan"
            )
            SpacerMediumFill(null, currentComposer, 0)
            // end(true) closes the column node. The else path never opened one and only calls
            // skipToGroupEnd.
            composerImpl.end(true)
        } else (currentComposer as Composer).skipToGroupEnd()
    }

    /**
     * Builds the property type section: a divider, a heading-weight label and an option row. It
     * uses the standard skip rule.
     */
    private fun buildPropertyTypeSection(
        item: Any?,
        composer: Any?,
        flags: Any?
    ) {
        // The property type helper casts its scope to LazyItemScope, unlike the meal plan helper
        // above it, so it belongs in a lazy list.
        val scope = item as LazyItemScope
        val currentComposer = composer as Composer
        val changed = (flags as Number).toInt()
        if ((changed and 0x51) != 16 || !(currentComposer as Composer).skipping) {
            val c1: BoxLayoutBuilder = ColumnPolicies.columnMeasurePolicy(
                ColorHolder.top,
                Alignment.Start,
                currentComposer,
                0
            )
            val composerImpl = currentComposer as Composer
            val compoundKey = composerImpl.compoundKeyHash
            val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val materialized: Dimens = AppSupport.materialize(currentComposer, Modifier.INSTANCE)
            val factory = UiNodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
            updateNode(
                currentComposer,
                c1,
                UiNodeSetters.SetMeasurePolicy
            )
            updateNode(
                currentComposer,
                currentCompositionLocalMap,
                UiNodeSetters.SetResolvedCompositionLocals
            )
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) applyCompositeKeyHash(
                compoundKey, composerImpl, compoundKey, UiNodeSetters.SetCompositeKeyHash
            )
            updateNode(currentComposer, materialized, UiNodeSetters.SetModifier)
            // From here to end(true) the child sequence matches variant 19 and
            // buildPlaceTypeSection exactly. Only the label literal passed to labelText changes.
            SpacerSmallFill(null, currentComposer, 0, 1)
            val colorSchemeLocal = ThemeLocals.LocalColorScheme
            WishListSection(
                0.0f, null, (composerImpl.consume(colorSchemeLocal) as AppColors).dividerColor,
                currentComposer,
                0, 3
            )
            SpacerSmallFill(null, currentComposer, 0, 1)
            ComposeCore.labelText(
                0,
                48,
                45,
                0L,
                currentComposer,
                null,
                null,
                EmptyStateText.copyStyle(
                    (composerImpl.consume(
                        AlignmentDefaults.LocalTypography
                    ) as AppTypography).labelStyle,
                    0L,
                    0L,
                    FontWeights.heading,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777211
                ),
                "Property Type"
            )
            SpacerTinyFill(null, currentComposer, 0)
            // optionRow gets no argument that names the section. The boarding, property and place
            // sections all call it with the same null, composer, 0 and 1.
            CardComponents.optionRow(null, currentComposer, 0, 1)
            SpacerTinyFill(null, currentComposer, 0)
            composerImpl.end(true)
        } else (currentComposer as Composer).skipToGroupEnd()
    }

    /**
     * Same layout as the property type section, with the text "Type of place". Variant 0 uses the
     * same text but with a section title and no option row.
     */
    private fun buildPlaceTypeSection(
        item: Any?,
        composer: Any?,
        flags: Any?
    ) {
        // The place type helper also casts to LazyItemScope and follows the same skip rule and
        // node sequence as buildPropertyTypeSection.
        val scope = item as LazyItemScope
        val currentComposer = composer as Composer
        val changed = (flags as Number).toInt()
        if ((changed and 0x51) != 16 || !(currentComposer as Composer).skipping) {
            val c1: BoxLayoutBuilder = ColumnPolicies.columnMeasurePolicy(
                ColorHolder.top,
                Alignment.Start,
                currentComposer,
                0
            )
            val composerImpl = currentComposer as Composer
            val compoundKey = composerImpl.compoundKeyHash
            val currentCompositionLocalMap = composerImpl.currentCompositionLocalMap()
            val materialized: Dimens = AppSupport.materialize(currentComposer, Modifier.INSTANCE)
            val factory = UiNodeSetters.Constructor
            composerImpl.startReusableNode()
            if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
            updateNode(
                currentComposer,
                c1,
                UiNodeSetters.SetMeasurePolicy
            )
            updateNode(
                currentComposer,
                currentCompositionLocalMap,
                UiNodeSetters.SetResolvedCompositionLocals
            )
            if (composerImpl.inserting || composerImpl.rememberedValue() != compoundKey) applyCompositeKeyHash(
                compoundKey, composerImpl, compoundKey, UiNodeSetters.SetCompositeKeyHash
            )
            updateNode(currentComposer, materialized, UiNodeSetters.SetModifier)
            SpacerSmallFill(null, currentComposer, 0, 1)
            val colorSchemeLocal = ThemeLocals.LocalColorScheme
            WishListSection(
                0.0f, null, (composerImpl.consume(colorSchemeLocal) as AppColors).dividerColor,
                currentComposer,
                0, 3
            )
            SpacerSmallFill(null, currentComposer, 0, 1)
            // The label literal "Type of place" is the only difference from
            // buildPropertyTypeSection. Variant 0 shows the same words through sectionTitle
            // instead.
            ComposeCore.labelText(
                0,
                48,
                45,
                0L,
                currentComposer,
                null,
                null,
                EmptyStateText.copyStyle(
                    (composerImpl.consume(
                        AlignmentDefaults.LocalTypography
                    ) as AppTypography).labelStyle,
                    0L,
                    0L,
                    FontWeights.heading,
                    null,
                    0L,
                    0,
                    0L,
                    null,
                    null,
                    16777211
                ),
                "Type of place"
            )
            SpacerTinyFill(null, currentComposer, 0)
            CardComponents.optionRow(null, currentComposer, 0, 1)
            SpacerTinyFill(null, currentComposer, 0)
            composerImpl.end(true)
        } else (currentComposer as Composer).skipToGroupEnd()
    }

    /**
     * Shows the coming-soon image in a full-width, padded box. The flags are not checked, so this
     * always recomposes its content.
     */
    private fun showComingSoon(
        item: Any?,
        composer: Any?,
        flags: Any?
    ) {
        // The cast to AnimatedVisibilityScope limits this helper to animated-visibility content.
        // The flags cast still requires a Number even though the result is never compared.
        val scope = item as AnimatedVisibilityScope
        val currentComposer = composer as Composer
        (flags as Number).toInt()
        // The 1.0f fraction is passed explicitly together with the Modifier.INSTANCE it extends.
        // The resulting width modifier is then wrapped by the padding below.
        val fillWidth = SizeModifiers.fillMaxWidth(
            1.0f,
            Modifier.INSTANCE
        )
        // The padding is applied outside the full-width fill, so the box takes the full width and
        // insets its child by the standard dimension.
        val padded: Dimens =
            PaddingModifiers.padding(
                Dimens.standard,
                fillWidth
            )
        // The box uses the same measure policy arguments as the overlay in variant 11,
        // Alignment.TopStart and false, so the image is placed at the box's top start.
        val measurePolicy = BoxPolicies.boxMeasurePolicy(
            Alignment.TopStart,
            false
        )
        val composerImpl = currentComposer as Composer
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized: Dimens = AppSupport.materialize(currentComposer, padded)
        val factory = UiNodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
        updateNode(currentComposer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
        updateNode(
            currentComposer,
            localMap,
            UiNodeSetters.SetResolvedCompositionLocals
        )
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            applyCompositeKeyHash(keyHash, composerImpl, keyHash, UiNodeSetters.SetCompositeKeyHash)
        }
        // The box takes the padded, full-width modifier. The image then receives its own size
        // modifier of Dimens.illustration, so the two size rules apply at different levels.
        updateNode(currentComposer, materialized, UiNodeSetters.SetModifier)
        // The image is sized to the illustration dimension. The content description "Coming soon"
        // is what accessibility services read.
        CardComponents.image(
            PainterResources.painterResource(
                DrawableIds2.coming_soon, currentComposer, 0
            ), "Coming soon",
            SizeModifiers.size(Dimens.illustration, Modifier.INSTANCE),
            null, null, 0.0f, null, currentComposer, 56, 120
        )
        // There is no skip branch in this helper, so this end(true) always pairs with the
        // startReusableNode above.
        composerImpl.end(true)
    }

    /**
     * Shows a loading indicator between two medium spacers inside a top-start column. It never
     * skips.
     */
    private fun showProgressIndicator(
        item: Any?,
        composer: Any?,
        flags: Any?
    ) {
        // The progress helper has an AnimatedVisibilityScope cast and no skip test, like variants
        // 11 and 28, so the indicator is emitted on every call.
        val scope = item as AnimatedVisibilityScope
        val currentComposer = composer as Composer
        (flags as Number).toInt()
        val c1: BoxLayoutBuilder = ColumnPolicies.columnMeasurePolicy(
            ColorHolder.top,
            Alignment.Start, currentComposer, 0
        )
        val composerImpl = currentComposer as Composer
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized: Dimens = AppSupport.materialize(currentComposer, Modifier.INSTANCE)
        val factory = UiNodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
        updateNode(currentComposer, c1, UiNodeSetters.SetMeasurePolicy)
        updateNode(
            currentComposer,
            localMap,
            UiNodeSetters.SetResolvedCompositionLocals
        )
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            applyCompositeKeyHash(keyHash, composerImpl, keyHash, UiNodeSetters.SetCompositeKeyHash)
        }
        updateNode(currentComposer, materialized, UiNodeSetters.SetModifier)
        SpacerMediumFill(null, currentComposer, 0)
        // The loadingIndicator arguments are the same as for the overlay in variant 11. Here the
        // indicator sits between medium spacers in a column instead of inside the overlay box.
        VisibilityTokens.loadingIndicator(0.0f, 0, 3, currentComposer, null)
        SpacerMediumFill(null, currentComposer, 0)
        composerImpl.end(true)
    }

    /**
     * Shows the checkout content between medium spacers. It never skips, because the flags are
     * ignored.
     */
    private fun showCheckoutContent(
        item: Any?,
        composer: Any?,
        flags: Any?
    ) {
        // The checkout helper, like the progress helper, always emits and casts its scope to
        // AnimatedVisibilityScope before the composer is used.
        val scope = item as AnimatedVisibilityScope
        val currentComposer = composer as Composer
        (flags as Number).toInt()
        val c1: BoxLayoutBuilder = ColumnPolicies.columnMeasurePolicy(
            ColorHolder.top,
            Alignment.Start, currentComposer, 0
        )
        val composerImpl = currentComposer as Composer
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized: Dimens = AppSupport.materialize(currentComposer, Modifier.INSTANCE)
        val factory = UiNodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
        updateNode(currentComposer, c1, UiNodeSetters.SetMeasurePolicy)
        updateNode(
            currentComposer,
            localMap,
            UiNodeSetters.SetResolvedCompositionLocals
        )
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            applyCompositeKeyHash(keyHash, composerImpl, keyHash, UiNodeSetters.SetCompositeKeyHash)
        }
        updateNode(currentComposer, materialized, UiNodeSetters.SetModifier)
        SpacerMediumFill(null, currentComposer, 0)
        // CheckoutNavigator.content gets a null first argument and a zero flag value, so nothing
        // passed into this slot reaches the checkout content.
        CheckoutNavigator.content(null, currentComposer, 0)
        SpacerMediumFill(
            null,
            currentComposer,
            0
        )
        composerImpl.end(true)
    }

    /**
     * This body matches showComingSoon. Both variants 24 and 27 currently render the same content.
     */
    private fun showComingSoonCentered(
        item: Any?,
        composer: Any?,
        flags: Any?
    ) {
        // The box below uses Alignment.TopStart and the same padded, full-width modifier as
        // showComingSoon, so the layout matches that helper exactly.
        val scope = item as AnimatedVisibilityScope
        val currentComposer = composer as Composer
        (flags as Number).toInt()
        val fillWidth = SizeModifiers.fillMaxWidth(
            1.0f,
            Modifier.INSTANCE
        )
        val padded: Dimens =
            PaddingModifiers.padding(
                Dimens.standard,
                fillWidth
            )
        val measurePolicy = BoxPolicies.boxMeasurePolicy(
            Alignment.TopStart,
            false
        )
        val composerImpl = currentComposer as Composer
        val keyHash = composerImpl.compoundKeyHash
        val localMap = composerImpl.currentCompositionLocalMap()
        val materialized: Dimens = AppSupport.materialize(currentComposer, padded)
        val factory = UiNodeSetters.Constructor
        composerImpl.startReusableNode()
        if (composerImpl.inserting) composerImpl.createNode(factory) else composerImpl.useNode()
        updateNode(currentComposer, measurePolicy, UiNodeSetters.SetMeasurePolicy)
        updateNode(
            currentComposer,
            localMap,
            UiNodeSetters.SetResolvedCompositionLocals
        )
        if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
            applyCompositeKeyHash(keyHash, composerImpl, keyHash, UiNodeSetters.SetCompositeKeyHash)
        }
        updateNode(currentComposer, materialized, UiNodeSetters.SetModifier)
        // Same image and sizing as showComingSoon. Changing one without the other would make the
        // two variants differ.
        CardComponents.image(
            PainterResources.painterResource(
                DrawableIds2.coming_soon, currentComposer, 0
            ), "Coming soon",
            SizeModifiers.size(Dimens.illustration, Modifier.INSTANCE),
            null, null, 0.0f, null, currentComposer, 56, 120
        )
        // Closes the node opened by startReusableNode. There is no skip branch here, so this call
        // is always reached.
        composerImpl.end(true)
    }
}
