/*
 * Acts as a two-argument lambda whose behaviour is fixed by the variant, and every branch reads or
 * writes the same MutableState. Variant 2 takes two Rectangles, works out where the centre of
 * their overlap lies within the second one, and stores the packed result back into the state.
 * Every other variant is a Compose slot body: the first argument is the Composer and the second is
 * the changed bit mask. Each of those branches either skips its group or emits UI built from
 * stateHolder.value. Every path returns Unit.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.math.max
import kotlin.math.min

class ComposeSlotLambda6(
    private val stateHolder: MutableState<Any?>,
    private val variant: Int

) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    /**
     * The casts on p1 and p2 throw ClassCastException if a branch gets arguments of the other
     * kind, so each instance must only be called with the types its variant expects.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val modifier = Modifier.Companion
        val emptyMarker = Composer.Companion
        val state = stateHolder
        when (variant) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // With mask 3 the group is skipped only when the masked bits equal exactly 2 and
                // the composer allows skipping; otherwise the stored composable runs with changed
                // 0.
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    (state.value as Function2<Composer, Int, Unit>)(composer, 0)
                }
            }
            1 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Passes a variant-0 instance over the same state as the container's content,
                    // so the container renders whatever composable stateHolder.value holds when it
                    // is invoked.
                    val contentModifier = RememberScaffold.withProperties(modifier, false, EmptyLayoutBlock.propertiesBlock)
                    ContentContainer(
                        contentModifier,
                        rememberContentLambda(-533674951, ComposeSlotLambda6(state, 0), composer),
                        composer,
                        48
                    )
                }
            }
            2 -> {
                // Centre of the overlap of both rectangles, as a fraction of the second rectangle
                val mg = p1 as Rectangle
                val mg1 = p2 as Rectangle
                val baseValue = ColorHolder.defaultValue
                // The horizontal fraction is 0 when the second rectangle starts at or past the
                // first's right edge, and 1 when it ends at or before the first's left edge.
                // Example: the first spans left 0 to right 10 and the second spans 4 to 20. The
                // overlap midpoint is (4 + 10) / 2 = 7, minus 4 gives 3, and 3 / 16 = 0.1875. The
                // halving is integer division, so an odd sum truncates before the float
                // conversion.
                val c = if (mg1.left < mg.right) {
                    if (mg1.right <= mg.left) {
                        1.0F
                    } else {
                        // A zero-width second rectangle yields 0 instead of dividing by zero.
                        if (mg1.right - mg1.left != 0) {
                            ((maxOf(mg.left, mg1.left) + min(mg.right, mg1.right)) / 2 - mg1.left).toFloat() / (mg1.right - mg1.left)
                        } else {
                            0.0F
                        }
                    }
                } else {
                    0.0F
                }
                // The vertical fraction uses the same rules on top, bottom and height(): mg1.top
                // >= mg.bottom gives 0, and mg1.bottom <= mg.top gives 1.
                val d = if (mg1.top < mg.bottom) {
                    if (mg1.bottom > mg.top) {
                        if (mg1.height() != 0) {
                            ((max(mg.top, mg1.top) + min(mg.bottom, mg1.bottom)) / 2 - mg1.top).toFloat() / mg1.height()
                        } else {
                            0.0F
                        }
                    } else 1.0F
                } else {
                    0.0F
                }

                // Both fractions are packed into one value and wrapped, replacing whatever the
                // state held before.
                val w = FloatPacking.pack(c, d)
                state.value = SubItinerarySectionHolder(w)
            }
            3 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val local = ContentLocals.current
                    (state.value as Function2<Composer, Int, Unit>)(composer, 0)
                }
            }
            4 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Mask 11 checks three bits rather than two; the group is skipped only when they
                // equal exactly 2 and the composer may skip.
                if ((changed and 11) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(925456868)
                    var remembered = impl.rememberedValue()
                    // The callback is built only on first composition, while the slot still holds
                    // the empty marker. Later recompositions reuse the cached lambda, which keeps
                    // the state captured at that time.
                    if (remembered == emptyMarker) {
                        remembered = StateActionLambda(state, 16)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    impl.end(false)
                    IconButtons.IconButton(
                        function,
                        androidx.compose.foundation.a.b(modifier, AppColors.background, ShapePresets.standard),
                        false,
                        null,
                        IconButtonContents.icon,
                        impl,
                        24582,
                        12
                    )
                }
            }
            5 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Blank or empty text emits nothing, so whitespace-only values produce no
                    // Text.
                    if (!StringUtils.isBlank(state.value as CharSequence)) {
                        AppKit.Text(
                            state.value as String, null, 0L, 0L, null, null, null, 0L, null, null, 0L,
                            0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                    }
                }
            }
            6 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(963952437)
                    var remembered = impl.rememberedValue()
                    // Same caching as variant 4: the click callback is built once and reused on
                    // recomposition.
                    if (remembered == emptyMarker) {
                        remembered = BooleanStateUpdateLambda(state, 16)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    impl.end(false)
                    AppKit.Button(
                        function, null, false, null, null, null, null, null, null,
                        ButtonContents.label, impl, 805306374, 510
                    )
                }
            }
            7 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // A null stored composable emits nothing, whereas variants 0 and 3 would throw
                    // on the cast.
                    val value = state.value as ((Composer, Int) -> Unit)?
                    if (value != null) {
                        value.invoke(composer, 0)
                    }
                }
            }
            8 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 3) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    // Emits a layout node and runs the stored content inside it
                    val boxModifier = RememberScaffold.withProperties(modifier, false, EventCartStateHolder.propertiesBlock)
                    val measurePolicy = MeasurePolicy_Box(Alignment.TopStart, false)
                    val impl = composer as Composer
                    val keyHash = impl.compoundKeyHash
                    val n = impl.currentCompositionLocalScope()
                    val nodeModifier = AppSupport.materializeModifier(composer, boxModifier)
                    val b = UiNodeSetters.nodeFactory
                    // The node is created when inserting, or reused otherwise, before any setter
                    // runs, because the setters act on the current node.
                    impl.startReusableNode()
                    if (impl.inserting) {
                        impl.createNode(b)
                    } else {
                        impl.useNode()
                    }
                    ComposeNodes.update(composer, measurePolicy, UiNodeSetters.setMeasurePolicy)
                    ComposeNodes.update(composer, n, UiNodeSetters.setLocalScope)
                    val j = UiNodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from it, which avoids a redundant update on every recomposition.
                    if (impl.inserting || impl.rememberedValue() != keyHash) {
                        ComposeNodes.applyKeyHash(keyHash, impl, keyHash, j)
                    }
                    ComposeNodes.update(composer, nodeModifier, UiNodeSetters.setModifier)
                    (state.value as Function2<Composer, Int, Unit>)(composer, 0)
                    // Closes the node group after the stored content has been composed inside it
                    // as children.
                    impl.end(true)
                }
            }
            else -> {
                // Any variant other than 0 to 8 lands here and builds a button whose callback is
                // cached the same way as in variant 4.
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                if ((changed and 11) == 2 && (composer as Composer).skipping) {
                    (composer as Composer).skipToGroupEnd()
                } else {
                    val impl = composer as Composer
                    impl.startReplaceableGroup(-915410355)
                    var remembered = impl.rememberedValue()
                    if (remembered == emptyMarker) {
                        remembered = SetBooleanStateLambda2(state, 7)
                        impl.updateRememberedValue(remembered)
                    }
                    val function = remembered as () -> Unit
                    impl.end(false)
                    AppKit.Button(
                        function, null, false, null, null, null, null, null, null, DialogButtonContents.label,
                        impl, 805306374, 510
                    )
                }
            }
        }
        return Unit
    }
}
