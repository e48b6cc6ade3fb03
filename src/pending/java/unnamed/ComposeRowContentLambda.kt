/*
 * A composable lambda taking a composer and changed flags, which renders one of two contents
 * depending on which constructor built it. Kind 0 emits a full-width row with an icon, a weighted
 * text label and a trailing slot. When selected, that slot holds an icon button whose click action
 * is remembered; otherwise it holds an empty box. Kind 1 forwards everything to an indicator
 * drawer's draw call. The fields are shared by both kinds with different meanings, so a field's
 * type is only known once kind is checked.
 */
package unnamed

import androidx.compose.runtime.State
import kotlin.jvm.internal.Lambda

class ComposeRowContentLambda : Lambda<Any?>, (Any?, Any?) -> Any? {
    /**
     * 0 for the row form and 1 for the indicator form; invoke casts the other fields according to
     * this value.
     */
    val kind: Int
    /**
     * Drawable resource id for kind 0; for kind 1 it holds the caller's changed flags instead.
     */
    val iconRes: Int
    val color: Long
    /**
     * Row text for kind 0 and the IndicatorDrawer for kind 1; isSelected likewise holds the
     * selection flag or the enabled flag.
     */
    val label: Any?
    val isSelected: Boolean
    /**
     * Click callback for kind 0 and interaction source for kind 1; stateValue holds the State or
     * the Modifier, and innerContent holds the ContentIcon or the ThumbColors.
     */
    val onClick: Any?
    val stateValue: Any?
    val innerContent: Any?

    constructor(
        iconRes: Int,
        color: Long,
        label: String,
        isSelected: Boolean,
        onClick: Function0<*>,
        stateValue: State<Any?>,
        innerContent: ContentIcon
    ) : super(2) {
        this.kind = 0
        this.iconRes = iconRes
        this.color = color
        this.label = label
        this.isSelected = isSelected
        this.onClick = onClick
        this.stateValue = stateValue
        this.innerContent = innerContent
    }

    /**
     * Packs the indicator arguments into the shared fields; the kind 1 branch of invoke unpacks
     * them from the same slots, so both must change together.
     */
    constructor(
        drawer: IndicatorDrawer,
        interactionSource: InteractionSourceHolder,
        modifier: Modifier,
        colors: ThumbColors,
        enabled: Boolean,
        color: Long,
        changedFlags: Int
    ) : super(2) {
        this.kind = 1
        this.label = drawer
        this.onClick = interactionSource
        this.stateValue = modifier
        this.innerContent = colors
        this.isSelected = enabled
        this.color = color
        this.iconRes = changedFlags
    }

    override fun invoke(rawComposer: Any?, rawChanged: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = rawComposer as Composer
                // When the changed bits, masked as shown, equal 2 and the composer reports it may
                // skip, the whole row is skipped and the previous output stays in place.
                if (((rawChanged as Number).toInt() and 0xb) == 2 && (composer as Composer).isSkipping()) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val base = Modifier.empty
                    val fillModifier = SizeModifiers.fillMaxWidth(1.0f, base)
                    val startPadding = Dimens.startPadding
                    val verticalPadding = Dimens.verticalPadding
                    val rowModifier = PaddingModifiers.paddingSidesWithDefaults(
                        fillModifier, startPadding, verticalPadding, 0.0f, verticalPadding, 4
                    )
                    val columnAlignment = AlignmentDefaults.centerVertically
                    // Row children are spaced by the vertical padding and centered vertically.
                    val rowPolicy = RowPolicies.measurePolicy(
                        Arrangement.spacedBy(verticalPadding), columnAlignment, composer, 48
                    )
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentLocals()
                    val materialized = ModifierMaterializer.materialize(composer, rowModifier)
                    val factory = UiNodeSetters.nodeFactory
                    // A node is emitted in a fixed order: start it, create it when inserting or
                    // reuse it otherwise, then set the measure policy, locals, key hash and
                    // modifier before any children are emitted.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    val setPolicy = UiNodeSetters.setMeasurePolicy
                    ComposeNodes.update(composer, rowPolicy, setPolicy)
                    val setLocals = UiNodeSetters.setLocals
                    ComposeNodes.update(composer, locals, setLocals)
                    val setKeyHash = UiNodeSetters.setKeyHash
                    // The key hash is applied only on first insert or when the remembered one
                    // differs, so it is not rewritten on each recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeHelpers.applyKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    val setModifier = UiNodeSetters.setModifier
                    ComposeNodes.update(composer, materialized, setModifier)
                    val rowScope = RowScopeInstance.shared
                    val painter = PainterResources.painterResource(iconRes, composer, 0)
                    val iconModifier = SizeModifiers.size(Dimens.iconSize, base)
                    val rowContentColor = color
                    IconComposables.icon(painter, null, iconModifier, rowContentColor, composer, 56, 0)
                    // Weight 1 with fill gives the label whatever width the icon and the trailing
                    // slot leave.
                    AppKit.text(
                        0, 0, 60, 0L, composer, rowScope.weight(base, 1.0f, true), null, null, label as String
                    )
                    // The two branches open replace groups with different keys, so toggling
                    // selection swaps the trailing slot rather than reusing one branch's slots for
                    // the other.
                    if (isSelected) {
                        impl.startReplaceGroup(-256345567)
                        impl.startReplaceGroup(-256345546)
                        val click = onClick as Function0<*>
                        val clickChanged = impl.changed(click)
                        var cachedAction = impl.rememberedValue()
                        // The click action is rebuilt only when onClick changed or nothing is
                        // remembered yet; otherwise the same ActionWithState instance is reused,
                        // so the button's callback stays stable.
                        if (clickChanged || cachedAction === Composer.empty) {
                            cachedAction = ActionWithState(click, stateValue as State<Any?>, 10)
                            impl.updateRememberedValue(cachedAction)
                        }
                        val action = cachedAction as Function0<*>
                        // Closes the inner remember group before the icon button is emitted; the
                        // outer replace group is closed after it.
                        impl.endGroup(false)
                        SharedFunctions.iconButton(
                            action, null, false, null, null,
                            ComposableLambdaFactory.composableLambda(
                                -1034367479, TintedIconLambda(rowContentColor, innerContent as ContentIcon), composer
                            ),
                            composer, 196608, 30
                        )
                        impl.endGroup(false)
                    } else {
                        // An empty box keeps the trailing space when the row is not selected.
                        impl.startReplaceGroup(-256345007)
                        val placeholderModifier = SizeModifiers.size(Dimens.trailingSize, base)
                        val boxPolicy = BoxPolicies.measurePolicy(AlignmentDefaults.boxAlignment, false)
                        val boxKeyHash = impl.compoundKeyHash
                        val boxLocals = impl.currentLocals()
                        val boxModifier = ModifierMaterializer.materialize(composer, placeholderModifier)
                        impl.startReusableNode()
                        if (impl.inserting) {
                            impl.createNode(factory)
                        } else {
                            impl.useNode()
                        }
                        ComposeNodes.update(composer, boxPolicy, setPolicy)
                        ComposeNodes.update(composer, boxLocals, setLocals)
                        if (impl.inserting || impl.rememberedValue() != boxKeyHash) {
                            ComposeHelpers.applyKeyHash(boxKeyHash, impl, boxKeyHash, setKeyHash)
                        }
                        ComposeNodes.update(composer, boxModifier, setModifier)
                        // endGroup(true) closes the box node and the next call closes the replace
                        // group; the call after the branch closes the row node itself.
                        impl.endGroup(true)
                        impl.endGroup(false)
                    }
                    impl.endGroup(true)
                }
                return Unit
            }
            else -> {
                val composer = rawComposer as Composer
                // In this form iconRes holds the caller's changed flags; OR-ing in 1 sets the low
                // bit before ChangedFlags.update.
                val flags = ChangedFlags.update(iconRes or 1)
                val modifier = stateValue as Modifier
                val colors = innerContent as ThumbColors
                (label as IndicatorDrawer).draw(
                    onClick as InteractionSourceHolder, modifier, colors, isSelected, color, composer, flags
                )
                return Unit
            }
        }
    }
}
