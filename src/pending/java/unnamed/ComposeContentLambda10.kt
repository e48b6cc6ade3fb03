/*
 * Supplies composable content of one of six kinds chosen by kind: a card column with an icon
 * button and text, a button row with an icon and text, a count badge, a keyframe animation spec
 * for a transition, themed text-button content, and a tab indicator. Every branch reads the
 * composer from the second argument, and all but the animation and indicator branches also read
 * the changed flags from the third. The value and extra fields carry each branch's input, so their
 * types depend on kind and are cast inside invoke.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.unit.Dp
import com.app.tripitacaandroidapplication.features.traveller.viewmodels.LocalDatastoreViewModel

/**
 * Composable content lambdas taking a scope, the composer and the changed flags;
 * [kind] selects which content is emitted.
 */
class ComposeContentLambda10 : Function3<Any?, Any?, Any?, Any?> {
    /**
     * Selects the branch in invoke; any value other than 0 to 4, negatives included, falls to the
     * tab indicator branch.
     */
    private val kind: Int
    /**
     * Integer input: the string resource for the card and button text, the badge count, the
     * argument to the reversed spec, the row content index, or the selected tab index.
     */
    private val extra: Int
    /**
     * Object input, cast per branch: click callback, modifier, datastore view model, timestamp
     * list, composable content, or Dp list.
     */
    private val value: Any?

    constructor(extra: Int, value: Any?, kind: Int) {
        this.kind = kind
        this.extra = extra
        this.value = value
    }

    /**
     * Sets the same fields as the constructor above, with the first two parameters swapped; in
     * both, kind is the last argument.
     */
    constructor(value: Any?, extra: Int, kind: Int) {
        this.kind = kind
        this.value = value
        this.extra = extra
    }

    // Card content with a click callback and a string resource
    constructor(onClick: () -> Unit, extra: Int) {
        // Fixes kind 0, so value is the card's click callback.
        this.kind = 0
        this.value = onClick
        this.extra = extra
    }

    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (kind) {
            0 -> {
                // Card content: a column with a spacer, an icon button and the text
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                // Skips the whole card when the flags match the skip pattern and the composer
                // reports that it may skip; otherwise the column is emitted.
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val arrangement = Arrangement.vertical
                    val alignment = Alignment.horizontal
                    val modifier = Modifier
                    // The column's measure policy comes from the vertical arrangement and
                    // horizontal alignment; the node below receives it together with the
                    // composition locals and the modifier.
                    val measurePolicy = ColumnPolicies.measurePolicy(arrangement, alignment, composer, 54)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val locals = impl.currentCompositionLocalMap
                    val materialized = ModifierMaterializer.materialize(composer, modifier)
                    val factory = UiNodeSetters.nodeFactory
                    impl.startReusableNode()
                    // Creates a new layout node on first composition and reuses the existing one
                    // on recomposition.
                    if (impl.inserting) {
                        impl.createNode(factory)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.set(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.set(composer, locals, UiNodeSetters.setCompositionLocals)
                    val setKeyHash = UiNodeSetters.setCompositeKeyHash
                    // The composite key hash is written only when inserting or when the remembered
                    // value differs from it, so an unchanged node is not rewritten.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.updateCompositeKeyHash(keyHash, impl, keyHash, setKeyHash)
                    }
                    ComposeNodes.set(composer, materialized, UiNodeSetters.setModifier)
                    ComposeNodes.spacer(composer, PaddingModifiers.padding(2, modifier))
                    impl.startReplaceGroup(1625623175)
                    val onClick = value as () -> Unit
                    val clickChanged = impl.changed(onClick)
                    var remembered = impl.rememberedValue()
                    // Wraps onClick in a new callback only when onClick changed or nothing has
                    // been remembered yet, so recompositions with the same onClick pass the icon
                    // button the same instance.
                    if (clickChanged || remembered === EmptySlot.value) {
                        remembered = CallbackLambda(onClick, 8)
                        impl.updateRememberedValue(remembered)
                    }
                    val rememberedClick = remembered as Function0<*>
                    impl.t(false)
                    IconButtons.iconButton(
                        rememberedClick,
                        ModifierExtensions.padding(10.0f, modifier),
                        false,
                        null,
                        null,
                        CardSingletons.iconContent,
                        composer,
                        196656,
                        28,
                    )
                    ResourceText.text(null, extra, 0L, 0L, null, 0, 3, 0, null, null, 3, composer, 1572864, 0, 957)
                    impl.t(true)
                }
                return Unit
            }
            1 -> {
                // Button content: Google icon, spacer and the text
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    // Draws an icon from the drawable at size 20, then a spacer, then the text
                    // from extra filling the full width at 17 sp; all three build on the modifier
                    // held in value.
                    val painter = PainterResources.painterResource(DrawableIds2.google, composer, 0)
                    val contentDescription = StringResources.stringResource(composer, extra)
                    val modifier = value as Modifier
                    IconComposables.icon(
                        painter,
                        contentDescription,
                        SizeModifiers.size(20, modifier),
                        AppColors.unspecified,
                        composer,
                        3080,
                        0,
                    )
                    ComposeNodes.spacer(
                        composer,
                        SizeModifiers.size(Dimens.iconSpacing, modifier),
                    )
                    val textModifier = SizeModifiers.fillMaxWidth(
                        1.0f,
                        PaddingModifiers.padding(2, modifier),
                    )
                    val fontSize = TextUnits.sp(17)
                    ResourceText.text(textModifier, extra, 0L, fontSize, null, 0, 0, 3, null, null, 3, composer, 12585984, 0, 884)
                }
                return Unit
            }
            2 -> {
                // Badge shown when the stored count is above zero
                val composer = p2 as Composer
                val changed = (p3 as Number).toInt()
                if ((changed and 0x51) == 16 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else if (Integer.parseInt((value as LocalDatastoreViewModel).getSelectedCurrency()) > 0) {
                    // Reached only when the parsed datastore string is above zero, and the badge
                    // shows extra, not the parsed number; for example "0" shows nothing while "2"
                    // shows a badge with extra, and a non-numeric string makes parseInt throw.
                    val count = extra
                    Badges.badge(
                        null,
                        0L,
                        0L,
                        ComposableLambdaFactory.rememberLambda(1226800265, IntContentLambda(count, 7), composer),
                        composer,
                        3072,
                        7,
                    )
                }
                return Unit
            }
            3 -> {
                // One keyframes spec per timestamp, combined; reversed when the target state is false
                val segment = p1 as TransitionSegment
                val composer = p2 as Composer
                composer.startReplaceGroup(-361329948)
                // Builds one entry per timestamp, keyed by its key, in list order.
                val timestamps = (value as java.util.ArrayList).entries
                val specs = ArrayList<Pair<Int?, Any>>(timestamps.size)
                for (i in 0 until timestamps.size) {
                    val timestamp = timestamps[i]
                    val key = timestamp.key
                    val holder = timestamp.holder
                    val duration = timestamp.duration
                    val keyframes: KeyframesSpec
                    // Both holder types run the same keyframes builder, differing only in its last
                    // constructor argument; any other holder throws RuntimeException, which aborts
                    // the whole spec.
                    if (holder is MyCardsSaveEntity) {
                        val builder = KeyframesBuilderLambda(duration, holder, 9)
                        val config = KeyframesConfig()
                        builder.invoke(config)
                        keyframes = KeyframesSpec(config)
                    } else {
                        if (holder !is ValuesHolderEntity) {
                            throw RuntimeException("Unexpected value type: $holder")
                        }
                        val builder = KeyframesBuilderLambda(duration, holder, 8)
                        val config = KeyframesConfig()
                        builder.invoke(config)
                        keyframes = KeyframesSpec(config)
                    }
                    var spec: Any = keyframes
                    var iterations = timestamp.repeatCount
                    // A count of 0 keeps the single keyframes spec; a positive n is wrapped as n +
                    // 1 iterations with the timestamp's repeat mode, so 2 gives 3 plays.
                    if (iterations != 0) {
                        // -1 repeats without end
                        if (iterations == -1) {
                            iterations = Int.MAX_VALUE
                        } else {
                            iterations++
                        }
                        spec = AnimationSpecs.repeatable(iterations, keyframes, timestamp.repeatMode, 0L, 8)
                    }
                    specs.add(Pair(key, spec))
                }
                var combined: FiniteAnimationSpec = CombinedAnimationSpec(specs)
                // A false target state wraps the combined spec in ReversedAnimationSpec with
                // extra; a non-Boolean target state throws ClassCastException.
                if (!(segment.targetState as Boolean)) {
                    combined = ReversedAnimationSpec(combined, extra)
                }
                composer.t(false)
                return combined
            }
            4 -> {
                // Text button content under the theme's text style
                val scope = p1 as RowScope
                val composer = p2 as Composer
                val changedInput = (p3 as Number).toInt()
                // When the bits masked by 0xe are all zero, the composer is asked whether the
                // scope changed and 4 or 2 is ORed in, so the skip test below accounts for the
                // scope.
                val changed = if ((changedInput and 0xe) == 0) {
                    changedInput or (if ((composer as Composer).changed(scope)) 4 else 2)
                } else {
                    changedInput
                }
                if ((changed and 0x5b) == 18 && (composer as Composer).skipping) {
                    composer.skipToGroupEnd()
                } else {
                    val local = ThemeLocals.localTheme
                    // Reads the theme from its composition local and provides its typography text
                    // style to the wrapped content.
                    val style = ((composer as Composer).consume(local) as ThemeValues).typography.textStyle
                    val content = value as ComposableLambda
                    val index = extra
                    // The content, scope, adjusted flags and extra index go into RowContentLambda,
                    // so the inner lambda receives the scope and flags computed above.
                    TextStyleProvider.provide(
                        style,
                        ComposableLambdaFactory.composableLambda(
                            composer,
                            -1160079473,
                            RowContentLambda(content, scope, changed, index, 9),
                        ),
                        composer,
                        48,
                    )
                }
                return Unit
            }
            else -> {
                // Tab row indicator at the selected tab's offset
                val positions = p1 as List<*>
                val composer = p2 as Composer
                val tabIndex = extra
                // Both lookups use extra as the index; an index outside the positions list throws
                // IndexOutOfBoundsException.
                val currentTab = positions[tabIndex] as TabPosition
                val offset = ((value as StateList)[tabIndex] as Dp).value
                val modifier = Modifier
                // Draws the indicator through a composed modifier built from the stored offset and
                // the current tab position, clipped to the indicator shape.
                TabIndicators.indicator(
                    3.0f,
                    ModifierClip.clip(
                        ModifierMaterializer.composed(modifier, InspectorInfoDefaults.none, TabOffsetLambda(offset, currentTab)),
                        IndicatorShapes.shape,
                    ),
                    IndicatorColors.color,
                    composer,
                    48,
                    0,
                )
                return Unit
            }
        }
    }
}
