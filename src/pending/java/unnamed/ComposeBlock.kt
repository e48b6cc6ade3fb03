/*
 * Packs many small two-argument functions into one class: each instance carries a fixed tag, and
 * invoke switches on that tag to run one body. Most tags are composable bodies that take a
 * composer and a change-flags integer, skip themselves when the check allows, and otherwise emit
 * icons, text, dividers or layout nodes. Tags 16 to 21 write one property onto a layout node, tags
 * 27 and 28 flatten picker state into a list for saving, and the rest check argument types or
 * build an animation spec. The companion holds one shared instance for each tag from 0 to 29.
 */
package unnamed

import androidx.compose.runtime.saveable.SaverScope
import kotlin.Pair
import kotlin.Unit
import kotlin.jvm.internal.Lambda

/**
 * arity is handed to Lambda; tag is the only state and fixes which branch invoke runs for this
 * instance.
 */
class ComposeBlock(arity: Int, @JvmField val tag: Int) : Lambda<Any?>(arity),
    Function2<Any?, Any?, Any?> {
    override operator fun invoke(
        p1: Any?,
        p2: Any?,
    ): Any? {
        // Dispatch is by tag alone; p1 and p2 are cast inside each branch, so calling an instance
        // with arguments of other types throws ClassCastException.
        return when (this.tag) {
            0 -> {
                val composer = p1 as Composer
                // The change bits of p2 masked with 0b1011 must equal 2 before skipping is even
                // considered; e.g. p2 = 6 gives 6 and 11 = 2, so the group is skipped if the
                // composer is skipping, while p2 = 3 gives 3 and the check fails. Tag 0 has no
                // body past this check, so it emits nothing either way.
                if (((p2 as Number).toInt() and 0b1011) == 2) {
                    val impl = composer as Composer
                    if (impl.isSkipping()) {
                        impl.skipToGroupEnd()
                    }
                }

                return Unit
            }

            1 -> {
                val composer = p1 as Composer

                // Unlike tag 0, a skip returns at once, so the column below is never emitted after
                // the composer has jumped to the group end.
                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val modifier = Modifier.Instance
                // The column uses top vertical and start horizontal alignment; the policy is built
                // before the node opens so the update steps below can write it onto the node.
                val measurePolicy = LayoutDefaults.columnPolicy(AlignmentDefaults.top, Alignment.Start, composer, 0)

                val impl = composer as Composer

                // Key hash and current locals are read before the node opens, so they describe
                // this column's position in the composition.
                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, modifier)

                val factory = UiNodeSetters.nodeFactory
                // Node emission follows a fixed order: start, then create a new node when
                // inserting or reuse the existing one otherwise, then write policy, locals, key
                // hash and modifier, then emit children, then endNode. Children emitted outside
                // this start and end pair would not belong to this node.
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }

                ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                // The key hash is written only on insertion or when the remembered value differs;
                // e.g. a reused node whose remembered value already equals keyHash gets no write.
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }

                ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)

                // The column's children are a spacer, the title text and a second spacer, all
                // emitted before the node is closed.
                AppKit.spacer(null, composer, 0)
                AppKit.text(0, 48, 61, 0L, composer, null, null, null, "Select Date")

                AppKit.spacer(null, composer, 0)

                // Closes the node opened by startReusableNode; each branch that opens a node pairs
                // it with exactly one endNode.
                impl.endNode(true)

                return Unit
            }

            2 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Tags 2, 3 and 9 each draw a vector back arrow labelled with the back-button
                // string resource; tags 2 and 9 differ only in where the icon comes from, tag 3 in
                // its tint and flag arguments.
                val icon = ComposableLambdaFactory.backArrow()
                val description = AppKit.stringResource(composer, StringIds.backbutton)
                IconComposables.vectorIcon(0, 12, 0L, composer, icon, null, description)

                return Unit
            }

            3 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val icon = ComposableLambdaFactory.backArrow()
                val description = AppKit.stringResource(composer, StringIds.backbutton)
                // 0x30 shl 6 evaluates to 3072 and is passed with ColorHolder.iconTint in place of
                // the 0L colour that tags 2 and 9 use.
                IconComposables.vectorIcon(0x30 shl 6, 4, ColorHolder.iconTint, composer, icon, null, description)

                return Unit
            }

            4 -> {
                val composer = p1 as Composer

                // Tags 4 and 14 mask with 0b11 instead of 0b1011, so bit 3 of p2 does not affect
                // the skip; e.g. p2 = 10 gives 10 and 3 = 2 and can skip, while under 0b1011 it
                // gives 10 and cannot. Either way the body emits nothing.
                if (((p2 as Number).toInt() and 0b11) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                return Unit
            }

            // Tag 5 has the same empty body as tag 4 but uses the wider 0b1011 mask.
            5 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                return Unit
            }

            6 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Tags 6 and 7 both draw a chevron painter; tag 6 reads it from DrawableIds2 and
                // adds a fixed icon size and a literal content description, tag 7 reads it from
                // DrawableIds with no modifier or description.
                val painter = PainterResources.painter(DrawableIds2.chevron_left, composer, 0)
                val modifier = Modifier.Instance

                IconComposables.painterIcon(painter, "Back Button", SizeModifiers.size(Dimens.iconSize, modifier), 0L, composer, 56, 8)

                return Unit
            }

            7 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val painter = PainterResources.painter(DrawableIds.chevron_left, composer, 0)
                IconComposables.painterIcon(painter, null, null, 0L, composer, 56, 12)

                return Unit
            }

            8 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Tag 8 wraps a filter icon in a padded box that centres its content; the node
                // steps repeat the pattern of tag 1 with a box policy instead of a column policy.
                val modifier = Modifier.Instance
                val padding = Dimens.boxPadding
                val paddedModifier = PaddingModifiers.padding(padding, modifier)
                val measurePolicy = BoxPolicies.boxPolicy(Alignment.Center, false)

                val impl = composer as Composer

                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, paddedModifier)

                val factory = UiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }

                ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }

                ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)

                // The icon is the box's only child, emitted between node start and endNode.
                IconComposables.painterIcon(PainterResources.painter(DrawableIds.filter, composer, 0), null, null, 0L, composer, 56, 12)
                impl.endNode(true)

                return Unit
            }

            9 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val icon = EmptyStateText.backArrow()
                val description = AppKit.stringResource(composer, StringIds.backbutton)
                IconComposables.vectorIcon(0, 12, 0L, composer, icon, null, description)

                return Unit
            }

            10 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Tag 10 reads the colour set from a composition local through the composer and
                // draws a divider in its lineColor; the cast to ContentColorValue throws if the
                // local holds another type.
                val local = LocalColors.local
                val impl = p1 as Composer

                val colors = impl.consume(local) as ContentColorValue

                val color = colors.lineColor

                AppKit.divider(0.0f, null, color, composer, 0, 3)

                return Unit
            }

            11 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val modifier = Modifier.Instance

                // The box fills the full width, takes Dimens.barHeight as height, and is then
                // passed through SharedHelpers.decorate with Dimens.inset, each step wrapping the
                // previous modifier.
                val fullWidth = SizeModifiers.fillMaxWidth(1.0f, modifier)
                val sized = SizeModifiers.height(Dimens.barHeight, fullWidth)
                val decorated = SharedHelpers.decorate(Dimens.inset, sized)
                val measurePolicy = BoxPolicies.boxPolicy(Alignment.TopStart, false)

                val impl = composer as Composer

                val keyHash = impl.compoundKeyHash
                val locals = impl.currentLocals()
                val materialized = ModifierMaterializer.materialize(composer, decorated)

                val factory = UiNodeSetters.nodeFactory
                impl.startReusableNode()
                if (impl.inserting) {
                    impl.createNode(factory)
                } else {
                    impl.useNode()
                }

                ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                ComposeNodes.update(composer, locals, UiNodeSetters.setLocals)
                val setKeyHash = UiNodeSetters.setCompositeKeyHash
                if (impl.inserting || impl.rememberedValue() != keyHash) {
                    ComposeNodes.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                }

                ComposeNodes.update(composer, materialized, UiNodeSetters.setModifier)

                // The box is closed with no children, so it contributes only its size and
                // decoration.
                impl.endNode(true)

                return Unit
            }

            12 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                // Tag 12 draws a loading indicator with only literal arguments, so every call
                // renders it the same way.
                AppKit.loadingIndicator(0.0f, 0, 0L, null, 0.0f, composer, 48, 29)

                return Unit
            }

            13 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b1011) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                val icon = ChevronIcons.icon()
                val modifier = Modifier.Instance
                val size = IconDimens.small
                val sizedModifier = SizeModifiers.size(size, modifier)

                // 0x6 shl 3 evaluates to 48; the chevron is sized with IconDimens.small and has no
                // content description.
                IconComposables.vectorIcon(0x6 shl 3, 8, 0L, composer, icon, sizedModifier, null)

                return Unit
            }

            14 -> {
                val composer = p1 as Composer

                if (((p2 as Number).toInt() and 0b11) == 2 && (composer as Composer).isSkipping()) {
                    composer.skipToGroupEnd()
                    return Unit
                }

                return Unit
            }

            // Tag 15 only casts its arguments and returns Unit, so no node state changes; a wrong
            // argument type still fails with ClassCastException.
            15 -> {
                p1 as ComposeCore
                (p2 as Number).toInt()

                return Unit
            }

            // Tags 16 to 21 share one shape: cast the node to LayoutChild and forward the second
            // argument to the matching setter; each throws ClassCastException if either argument
            // has another type.
            16 -> {
                val node = p1 as ComposeCore
                val density = p2 as Density
                node as LayoutChild
                node.setDensity(density)

                return Unit


            }

            17 -> {
                val node = p1 as ComposeCore
                val direction = p2 as LayoutDirection
                node as LayoutChild
                node.setLayoutDirection(direction)

                return Unit
            }

            18 -> {
                val node = p1 as ComposeCore
                val measurePolicy = p2 as MeasureRule
                node as LayoutChild
                node.setMeasurePolicy(measurePolicy)

                return Unit
            }

            19 -> {
                val node = p1 as ComposeCore
                val modifier = p2 as Modifier
                node as LayoutChild
                node.setModifier(modifier)

                return Unit
            }

            20 -> {
                val node = p1 as ComposeCore
                val locals = p2 as LocalsMap
                node as LayoutChild
                node.setLocalMap(locals)

                return Unit
            }

            21 -> {
                val node = p1 as ComposeCore
                val metrics = p2 as Metrics
                node as LayoutChild
                node.setMetrics(metrics)

                return Unit
            }

            // Tags 22 to 25 and the final else branch only cast their arguments and return Unit;
            // their effect is the type check alone.
            22 -> {
                p1 as String
                p2 as String

                return Unit
            }

            23 -> {
                (p1 as Number).toDouble()
                p2 as ChartValueContext
                return Unit
            }

            24 -> {
                (p1 as Number).toDouble()
                p2 as ChartValueContext
                return Unit
            }

            25 -> {
                p1 as Pair<*, *>
                p2 as CartLineItem

                return Unit
            }

            26 -> {
                (p1 as Offset).value
                (p2 as Offset).value

                // Both offsets are read and ignored, so the result is always a tween spec built
                // from the same literals, whatever the offsets hold.
                return AnimationSpecs.tweenSpec(500, 0, EasingDefaults.standard, 2)
            }

            // Tag 27 flattens date picker state into a five-value list: selected date, the month's
            // startMillis, the year range's first and last, and the display mode. Position is the
            // only key to each value, so any reader of the saved list depends on this order.
            27 -> {
                p1 as SaverScope
                val model = p2 as DatePickerModel
                val selectedDate = model.selectedDate()
                // The cast throws if monthState holds anything other than a ListingFilterOption.
                val month = (model.monthState.value as ListingFilterOption).startMillis
                val range = model.yearRange
                return CollectionFactoryKt.listOfValues(
                    selectedDate,
                    month,
                    range.first,
                    range.last,
                    model.displayMode()
                )
            }

            // Tag 28 saves range state the same way with six values: range start and end come
            // first, then the month, the year range bounds and the display mode.
            28 -> {
                p1 as SaverScope
                val state = p2 as ExperienceState
                val rangeStart = state.rangeStart()
                val rangeEnd = state.rangeEnd()
                val month = (state.monthState.value as ListingFilterOption).startMillis
                val range = state.yearRange
                return CollectionFactoryKt.listOfValues(
                    rangeStart,
                    rangeEnd,
                    month,
                    range.first,
                    range.last,
                    state.displayMode()
                )
            }

            else -> {
                // Tag 29, and any tag outside 0 to 28, lands here.
                p1 as Pair<*, *>
                p2 as ListingDateOption
                return Unit
            }

        }
    }

    /**
     * One shared instance per tag from 0 to 29, each with arity 2; only the tag passed here
     * decides which branch of invoke runs, not the field name.
     */
    companion object {
        @JvmField
        val EmptyContent = ComposeBlock(2, 0)

        @JvmField
        val SelectDateTitle = ComposeBlock(2, 1)

        @JvmField
        val BackArrowIcon = ComposeBlock(2, 2)

        @JvmField
        val TintedBackArrowIcon = ComposeBlock(2, 3)

        @JvmField
        val BlankContent = ComposeBlock(2, 4)

        @JvmField
        val EmptySlot = ComposeBlock(2, 5)

        @JvmField
        val BackButtonIcon = ComposeBlock(2, 6)

        @JvmField
        val ChevronLeftIcon = ComposeBlock(2, 7)

        @JvmField
        val FilterIconBox = ComposeBlock(2, 8)

        @JvmField
        val BackNavigationIcon = ComposeBlock(2, 9)

        @JvmField
        val ColoredDivider = ComposeBlock(2, 10)

        @JvmField
        val FullWidthBox = ComposeBlock(2, 11)

        @JvmField
        val LoadingIndicator = ComposeBlock(2, 12)

        @JvmField
        val SmallIcon = ComposeBlock(2, 13)

        @JvmField
        val EmptyBody = ComposeBlock(2, 14)

        @JvmField
        val SetCompositeKeyHash = ComposeBlock(2, 15)

        @JvmField
        val SetDensity = ComposeBlock(2, 16)

        @JvmField
        val SetLayoutDirection = ComposeBlock(2, 17)

        @JvmField
        val SetMeasurePolicy = ComposeBlock(2, 18)

        @JvmField
        val SetModifier = ComposeBlock(2, 19)

        @JvmField
        val SetLocalMap = ComposeBlock(2, 20)

        @JvmField
        val SetMetrics = ComposeBlock(2, 21)

        @JvmField
        val IgnoreStringPair = ComposeBlock(2, 22)

        @JvmField
        val IgnoreValue = ComposeBlock(2, 23)

        @JvmField
        val IgnoreOtherValue = ComposeBlock(2, 24)

        @JvmField
        val IgnoreCartSelection = ComposeBlock(2, 25)

        @JvmField
        val TweenSpecFactory = ComposeBlock(2, 26)

        @JvmField
        val DatePickerSaver = ComposeBlock(2, 27)

        @JvmField
        val ExperienceStateSaver = ComposeBlock(2, 28)

        @JvmField
        val IgnoreDateSelection = ComposeBlock(2, 29)
    }
}
